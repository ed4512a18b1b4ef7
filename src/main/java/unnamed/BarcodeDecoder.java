/*
 * Declares a barcode reader contract: decode a binarized image, with or without a map of decode
 * hints, failing through ZXing's not-found, checksum or format exceptions, plus a reset call.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

public interface BarcodeDecoder {

    Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException;

    Result decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    void reset();
}
