/*
 * Gson adapter for Number fields. Reading accepts JSON numbers and numeric strings and hands them
 * to the configured ToNumberStrategy, while writing passes the value straight to JsonWriter. The
 * factories bind one adapter instance to the exact Number type.
 */
package unnamed;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter for {@link Number} values.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {

  /**
   * Shared factory for the lazily parsed default; getFactory returns it rather than building a new
   * one.
   */
  public static final TypeAdapterFactory NUMBER_FACTORY = newFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

  public final ToNumberStrategy toNumberStrategy;

  public NumberTypeAdapter(ToNumberStrategy toNumberStrategy) {
    this.toNumberStrategy = toNumberStrategy;
  }

    public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
    return toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER
            ? NUMBER_FACTORY
            : newFactory(toNumberStrategy);
  }

  public static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
    final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberStrategy);
    return new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matches only the raw type Number itself, not subclasses such as Integer; null tells Gson
        // to try other factories.
        return type.getRawType() == Number.class ? (TypeAdapter<T>) adapter : null;
      }
    };
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
  @Override public Number read(JsonReader in) throws IOException {
    JsonToken jsonToken = in.peek();
    switch (jsonToken) {
      case NULL:
        in.nextNull();
        return null;
      // A quoted value like "12" is parsed too. Null tokens are consumed and yield null, and any
      // other token, e.g. an object, throws with the JSON path.
      case NUMBER:
      case STRING:
        return toNumberStrategy.readNumber(in);
      default:
        throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }
}
