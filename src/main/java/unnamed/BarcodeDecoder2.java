/*
 * Decodes the extension part of a UPC/EAN row by finding the extension start guard and passing its
 * range to the primary decoder. If that decoder throws a ReaderException, the same range is
 * retried with the fallback decoder.
 */
package unnamed;

import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

public final class BarcodeDecoder2 {
    public static final int[] EXTENSION_START_PATTERN = {1, 1, 2};
    public final UPCEANExtensionDecoder fallbackDecoder = new UPCEANExtensionDecoder();
    public final UPCEANExtensionReader primaryDecoder = new UPCEANExtensionReader();

    public Result decodeRow(int rowNumber, BitArray row, int rowOffset) throws NotFoundException {
        // Throws NotFoundException before either decoder runs when no guard with 1-1-2 module
        // widths appears after rowOffset.
        int[] extensionStartRange = UPCEANReader.findGuardPattern(row, rowOffset, false, EXTENSION_START_PATTERN);
        try {
            return primaryDecoder.decodeRow(rowNumber, row, extensionStartRange);
        } catch (ReaderException e) {
            // the first decoder could not read the extension, try the other one
            return fallbackDecoder.decodeRow(rowNumber, row, extensionStartRange);
        }
    }
}
