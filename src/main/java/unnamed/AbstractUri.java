/*
 * Base for decoded barcode results that keeps the BarcodeFormat they came from and makes toString
 * return the subclass's describe text.
 */
package unnamed;
import com.google.zxing.BarcodeFormat;

public abstract class AbstractUri {
  public final BarcodeFormat source;

  public AbstractUri(BarcodeFormat source) {
    this.source = source;
  }

  public static void appendLine(String value, StringBuilder result) {
    if (value != null && !value.isEmpty()) {
      // Newlines go only between entries and null or empty values are skipped; e.g. "a", "", "b"
      // yields "a\nb".
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(value);
    }
  }

  public static void appendLines(String[] values, StringBuilder result) {
    if (values != null) {
      for (String value : values) {
        appendLine(value, result);
      }
    }
  }

  public final BarcodeFormat getSource() {
    return source;
  }

  @Override
  public final String toString() {
    return describe();
  }

  public abstract String describe();
}
