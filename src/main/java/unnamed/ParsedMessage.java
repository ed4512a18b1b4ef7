/*
 * BaseMessage subclass whose constructors all go through a Builder. Each convenience constructor
 * puts the input stream, and optionally the flag and ParseOptions, on a new builder and passes it
 * to the base constructor. Builder.get builds the message, and createDefaultOptions supplies a
 * no-argument ParseOptions.
 */
package unnamed;

import java.io.InputStream;

public class ParsedMessage extends BaseMessage<ParseOptions, ParsedMessage, ParsedMessage.Builder> {

   public static class Builder extends BaseMessage.BuilderBase<ParsedMessage, ParseOptions, Builder> {
      public Builder() {
      }

      @Override
      public ParsedMessage get() {
         return new ParsedMessage(this);
      }

      @Override
      public ParseOptions createDefaultOptions() {
         return new ParseOptions();
      }
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   public ParsedMessage(Builder builder) {
      super(builder);
   }

   public ParsedMessage(InputStream inputStream) {
      super(newBuilder().setInputStream(inputStream));
   }

   @Deprecated
   public ParsedMessage(InputStream inputStream, boolean flag) {
      super(newBuilder().setInputStream(inputStream).setFlag(flag));
   }

   @Deprecated
   public ParsedMessage(InputStream inputStream, boolean flag, boolean optionsFlag) {
      // optionsFlag and strictnessMode go only into a new ParseOptions, while flag is set on the
      // builder itself.
      super(newBuilder().setInputStream(inputStream).setFlag(flag).setOptions(new ParseOptions(optionsFlag)));
   }

   @Deprecated
   public ParsedMessage(InputStream inputStream, boolean flag, boolean optionsFlag, StrictnessMode strictnessMode) {
      super(newBuilder().setInputStream(inputStream).setFlag(flag).setOptions(new ParseOptions(optionsFlag, strictnessMode)));
   }
}
