/*
 * Renders UPC-A barcodes by handing them to the EAN-13 writer, since a UPC-A number is an EAN-13
 * number whose first digit is zero.
 */
package unnamed;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.Writer;
import com.google.zxing.BarcodeFormat;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;

/**
 * This object renders a UPC-A code as a {@link BitMatrix}.
 */
public final class UpcAWriter implements Writer {

  public final EAN13Writer eanWriter = new EAN13Writer();

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Delegates to the full overload with null hints.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // Prepending '0' turns UPC-A digits into EAN-13 content; for example, "036000291452" becomes
    // "0036000291452". Checking the digits is left to the EAN-13 writer.
    return eanWriter.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
  }

}
