/*
 * Contract for decoding several barcodes from one ZXing BinaryBitmap, either with no hints or with
 * a DecodeHintType map. Callers must handle NotFoundException.
 */
package unnamed;
import com.google.zxing.Result;

import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;

public interface BarcodeMultiReader {

    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    Result[] decodeMultipleWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
