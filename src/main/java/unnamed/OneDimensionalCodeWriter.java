package unnamed;
import com.google.zxing.Writer;
import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;

/**
 * Encapsulates functionality and implementation that is common to one-dimensional barcodes.
 */
public abstract class OneDimensionalCodeWriter implements Writer {

  /**
   * Requires one or more ASCII digits, so an empty string fails as well.
   */
  public static final Pattern DIGITS_PATTERN = Pattern.compile("[0-9]+");

  /**
   * Render an image {@link BitMatrix} from the given pixel values.
   */
  public static BitMatrix renderResult(boolean[] code, int width, int height, int sidesMargin) {
    // The code is scaled by a whole-number factor and centered. For example, 95 modules, margin 10
    // and width 300 give fullWidth 105, multiple 2 and leftPadding (300 - 190) / 2 = 55.
    int inputWidth = code.length;
    // Add quiet zone on both sides.
    int fullWidth = inputWidth + sidesMargin;
    // A requested width below fullWidth is raised to it, which gives multiple 1.
    int outputWidth = Math.max(width, fullWidth);
    int outputHeight = Math.max(1, height);

    int multiple = outputWidth / fullWidth;
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    // Each true module becomes a black column `multiple` pixels wide that spans the full height.
    for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
      if (code[inputX]) {
        output.setRegion(outputX, 0, multiple, outputHeight);
      }
    }
    return output;
  }

  /**
   * Appends the given pattern to the target array starting at pos.
   *
   * @param target encode black/white pattern into this array
   * @param pos position to start encoding at in {@code target}
   * @param pattern lengths of black/white runs to encode
   * @param startColor starting color - false for white, true for black
   * @return the number of elements added to target.
   */
  public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
    // Callers must size target to hold every run from pos onward. The caller's pos is not
    // advanced.
    boolean color = startColor;
    int numAdded = 0;
    for (int len : pattern) {
      for (int j = 0; j < len; j++) {
        target[pos] = color;
        pos += 1;
      }
      numAdded += len;
      color = !color; // flip color after each segment
    }
    return numAdded;
  }

  public static void checkNumeric(String contents) {
    if (!DIGITS_PATTERN.matcher(contents).matches()) {
      throw new IllegalArgumentException("Input should only contain digits 0-9");
    }
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
    }

    Collection<BarcodeFormat> supportedFormats = getSupportedWriteFormats();
    // A null format collection means any format is accepted.
    if (supportedFormats != null && !supportedFormats.contains(format)) {
      throw new IllegalArgumentException("Can only encode " + supportedFormats + ", but got " + format);
    }

    int sidesMargin = getDefaultMargin();
    if (hints != null) {
      EncodeHintType key = EncodeHintType.MARGIN;
      if (hints.containsKey(key)) {
        // A non-integer value throws NumberFormatException, which is an IllegalArgumentException.
        sidesMargin = Integer.parseInt(hints.get(key).toString());
      }
    }

    boolean[] code = encodeToBits(contents, hints);
    return renderResult(code, width, height, sidesMargin);
  }

  /**
   * Encode the contents to boolean array expression of one-dimensional barcode.
   *
   * @param contents barcode contents to encode
   * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
   */
  public boolean[] encodeToBits(String contents, Map<EncodeHintType,?> hints) {
    // The default implementation ignores hints.
    return encodeContents(contents);
  }

  /**
   *
   * @param contents barcode contents to encode
   * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
   */
  public abstract boolean[] encodeContents(String contents);

  /**
   * @return a {@code Collection} of {@code BarcodeFormat}s supported by
   * this encoder, or {@code null} if no format check is done.
   */
  public Collection<BarcodeFormat> getSupportedWriteFormats() {
    return null;
  }

  /**
   * @return the number of pixels wide should be left blank on the left and right of
   * generated barcodes.
   */
  public int getDefaultMargin() {
    return 10;
  }

  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

}
