package unnamed;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;

public final class QrContentEncoder {

  /**
   * Forwards content, error-correction level, charset and BOM flag unchanged to
   * QrContentWriter.writeContent, passing on its WriterException.
   */
  public static String encode(
      String content, QrErrorLevel ecLevel, Charset encoding, boolean stripBom)
      throws WriterException {
    return QrContentWriter.writeContent(content, ecLevel, encoding, stripBom);
  }
}
