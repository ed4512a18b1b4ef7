/*
 * Turns text into an Android bitmap QR code. zxing's QRCodeWriter encodes the content with UTF-8
 * and the given margin hint into a BitMatrix. Set modules are copied as black pixels and clear
 * ones as white.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;
import java.util.Map;

/** QR code images (zxing). */
public class QrCodeUtils {

    /** A width x height black-on-white QR code of content with margin quiet-zone modules; null if it cannot be encoded. */
    public static Bitmap createBitmap(String content, int width, int height, int margin) {
        // Null or empty content and non-positive sizes return null before zxing is called.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: in a 200-wide image, x=5, y=2 lands at index
                    // 2*200+5=405.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure, such as content too long for a QR code, yields null.
            return null;
        }
    }
}
