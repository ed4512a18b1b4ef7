/*
 * Decodes UPC-A barcodes by running a delegate reader and converting its result. This relies on
 * the standard rule that a UPC-A code equals an EAN-13 code with a leading 0. Every
 * Result-returning method passes the delegate's output through convertToUpcA. Exceptions from the
 * delegate propagate unchanged, and a leading digit other than 0 adds a FormatException.
 */
package unnamed;

import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.Result;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;

public final class UpcAReader extends UPCEANReader {

    public final UPCEANReader delegate = new Ean13Reader();

    public static Result convertToUpcA(Result ean13Result) throws FormatException {
        String ean13Text = ean13Result.getText();
        if (ean13Text.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }

        // Drops the first character, so "0123456789012" becomes "123456789012". Raw bytes are not
        // carried over, while the result points are.
        Result upcaResult =
                new Result(ean13Text.substring(1), null, ean13Result.getResultPoints(), BarcodeFormat.UPC_A);
        // Metadata is copied only when the delegate's result has any.
        if (ean13Result.getResultMetadata() != null) {
            upcaResult.putAllMetadata(ean13Result.getResultMetadata());
        }
        return upcaResult;
    }

    @Override
    public Result decodeRow(int rowNumber,
                            BitArray row,
                            Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return convertToUpcA(delegate.decodeRow(rowNumber, row, hints));
    }

    @Override
    public Result decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {
        return convertToUpcA(delegate.decodeWithHints(image, hints));
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return convertToUpcA(delegate.decode(image));
    }

    /**
     * This is not converted, so resultString keeps all 13 EAN digits. Only the Result-returning
     * paths strip the zero.
     */
    @Override
    public int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
            throws NotFoundException {
        return delegate.decodeMiddle(row, startRange, resultString);
    }

    @Override
    public Result assembleResult(int rowNumber,
                                BitArray row,
                                int[] guardStartRange,
                                Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        return convertToUpcA(delegate.assembleResult(
                rowNumber, row, guardStartRange, hints));
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        // Reports UPC_A whatever format the delegate itself reports.
        return BarcodeFormat.UPC_A;
    }

}
