/*
 * Holds a scanned telephone result of type TEL with its number, phone context and extension. The
 * display text is built from the number and the extension only.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Telephone result holding a number with its phone context and extension.
 */
public final class TelUri extends ParsedResult {

  public final String number;
  public final String phoneContext;
  public final String extension;

  public TelUri(String number, String phoneContext, String extension) {
    super(ParsedResultType.TEL);
    this.number = number;
    this.phoneContext = phoneContext;
    this.extension = extension;
  }

  @Override
  public String getDisplayResult() {
    // 20 is just the initial capacity; the builder grows if the text is longer.
    StringBuilder stringBuilder = new StringBuilder(20);

    // maybeAppend is inherited from ParsedResult; the phone context is left out of the display
    // text.
    maybeAppend(number, stringBuilder);
    maybeAppend(extension, stringBuilder);

    return stringBuilder.toString();
  }

  public String getPhoneContext() {
    return phoneContext;
  }

  public String getNumber() {
    return number;
  }

  public String getExtension() {
    return extension;
  }
}
