/*
 * Decodes an Aztec symbol from a binary bitmap with ZXing's Aztec detector and decoder, first in
 * normal orientation and then mirrored if that attempt yields no result. The detected corner
 * points go to an optional result-point callback taken from the hints. The decoded text becomes a
 * Result carrying byte segments, error-correction level, total errors corrected and a symbology
 * identifier. decode delegates with no hints, and reset has nothing to clear because the reader
 * keeps no state between calls.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class AztecReader implements BarcodeDecoder {
    @Override
    public Result decodeWithHints(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        DecoderResult decoderResult = null;
        Detector aztecDetector = new Detector(binaryBitmap.getBlackMatrix());
        // The first attempt's exceptions are kept so that a failed mirrored retry can rethrow them
        // instead of its own.
        FormatException formatException = null;
        NotFoundException notFoundException = null;
        ResultPoint[] resultPointArr = null;
        // Errors fixed during detection, added later to the decoder's own count.
        int errorsCorrected = 0;
        try {
            AztecDetectorResult detect = aztecDetector.detect(false);
            resultPointArr = detect.getPoints();
            errorsCorrected = detect.getErrorsCorrected();
            decoderResult = new Decoder().decode(detect);
        } catch (FormatException e10) {
            formatException = e10;
        } catch (NotFoundException e11) {
            notFoundException = e11;
        }
        // Retry with the mirrored detection
        if (decoderResult == null) {
            try {
                AztecDetectorResult detect2 = aztecDetector.detect(true);
                resultPointArr = detect2.getPoints();
                errorsCorrected = detect2.getErrorsCorrected();
                decoderResult = new Decoder().decode(detect2);
            } catch (NotFoundException | FormatException e12) {
                // If both attempts fail, a NotFoundException from the first attempt wins, then its
                // FormatException, and only then the retry's exception.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e12;
            }
        }
        if (map != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // resultPointArr is non-null here, since reaching this point needs a successful
                // detect call.
                for (ResultPoint resultPoint : resultPointArr) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }
        Result result2 = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(), resultPointArr, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result2.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String eCLevel = decoderResult.getECLevel();
        if (eCLevel != null) {
            result2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, eCLevel);
        }
        // Example: the detector corrected 2 errors and the decoder 3, so ERRORS_CORRECTED is 5.
        result2.putMetadata(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(decoderResult.getErrorsCorrected().intValue() + errorsCorrected));
        // A decoder modifier of 0 gives the identifier "]z0".
        result2.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
        return result2;
    }

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, FormatException {
        return decodeWithHints(binaryBitmap, null);
    }
}
