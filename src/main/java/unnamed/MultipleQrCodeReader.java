/*
 * Finds every QR code in a binary image, not just one. MultiDetector locates the candidate
 * symbols, and each one is decoded with the decoder inherited from QRCodeReader. Metadata is then
 * attached to each Result. Symbols that fail to decode are skipped. Any parts of a
 * structured-append sequence are then joined into a single Result by mergeStructuredAppend, which
 * is ordered by StructuredAppendComparator.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.multi.qrcode.detector.MultiDetector;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public final class MultipleQrCodeReader extends QRCodeReader implements BarcodeMultiReader {

    /**
     * Shared zero-length arrays. EMPTY_RESULTS is returned as-is when nothing decodes and also
     * serves as the type argument to toArray. EMPTY_SEGMENTS gives a merged result no corner
     * points.
     */
    public static final Result[] EMPTY_RESULTS = new Result[0];
    public static final ResultPoint[] EMPTY_SEGMENTS = new ResultPoint[0];

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        // Decodes with no hints.
        return decodeMultipleWithHints(image, null);
    }

    @Override
    public Result[] decodeMultipleWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        List<Result> results = new ArrayList<>();
        MultiDetector detector = new MultiDetector(image.getBlackMatrix());
        // A NotFoundException from detection leaves the method, while a ReaderException from
        // decoding one symbol only drops that symbol.
        for (DetectorResult detectorResult : detector.detectMulti(hints)) {
            try {
                DecoderResult decoderResult = getDecoder().decode(detectorResult.getBits(), hints);
                ResultPoint[] points = detectorResult.getPoints();
                // Let the decoder metadata correct the points.
                if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
                    ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
                }
                Result result = new Result(decoderResult.getText(),
                        decoderResult.getRawBytes(),
                        points,
                        BarcodeFormat.QR_CODE);
                List<byte[]> byteSegments = decoderResult.getByteSegments();
                if (byteSegments != null) {
                    result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }
                String ecLevel = decoderResult.getECLevel();
                if (ecLevel != null) {
                    result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                if (decoderResult.hasStructuredAppend()) {
                    // Found a QR code which is a part of a structured append; adding metadata about it.
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                            decoderResult.getStructuredAppendSequenceNumber());
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                            decoderResult.getStructuredAppendParity());
                }
                // Builds the symbology identifier from "]Q" and the decoder's modifier.
                result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER,
                        "]Q" + decoderResult.getSymbologyModifier());
                results.add(result);
            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            results = mergeStructuredAppend(results);
            return results.toArray(EMPTY_RESULTS);
        }
    }

    /**
     * Results without a sequence number keep their order. All results that carry one are merged
     * into a single Result added at the end. For example, parts numbered 2, 0 and 1 are sorted to
     * 0, 1 and 2, and their texts, raw bytes and byte segments are concatenated in that order.
     */
    public static List<Result> mergeStructuredAppend(List<Result> results) {
        // split the lists and build a new result list
        List<Result> newResults = new ArrayList<>();
        List<Result> saResults = new ArrayList<>();
        for (Result result : results) {
            if (result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                saResults.add(result);
            } else {
                newResults.add(result);
            }
        }
        if (saResults.isEmpty()) {
            // Returns the caller's own list unchanged when no part carries a sequence number.
            return results;
        }
        // sort and concatenate the SA list items
        Collections.sort(saResults, new StructuredAppendComparator());
        StringBuilder newText = new StringBuilder();
        ByteArrayOutputStream newRawBytes = new ByteArrayOutputStream();
        // Collects the byte segments of all parts into one array, which is later stored as a
        // single-element list.
        ByteArrayOutputStream newByteSegment = new ByteArrayOutputStream();
        for (Result saResult : saResults) {
            newText.append(saResult.getText());
            byte[] saBytes = saResult.getRawBytes();
            newRawBytes.write(saBytes, 0, saBytes.length);
            @SuppressWarnings("unchecked")
            Iterable<byte[]> byteSegments = (Iterable<byte[]>)
                    saResult.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
            if (byteSegments != null) {
                for (byte[] segment : byteSegments) {
                    newByteSegment.write(segment, 0, segment.length);
                }
            }
        }
        Result newResult = new Result(newText.toString(),
                newRawBytes.toByteArray(),
                EMPTY_SEGMENTS,
                BarcodeFormat.QR_CODE);
        if (newByteSegment.size() > 0) {
            newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS,
                    Collections.singletonList(newByteSegment.toByteArray()));
        }
        newResults.add(newResult);
        return newResults;
    }

    /**
     * Orders results by their structured-append sequence number. The metadata value is cast to
     * Integer, so it is only suitable for results that carry that key.
     */
    public static final class StructuredAppendComparator implements Comparator<Result>, Serializable {
        @Override
        public int compare(Result result1, Result result2) {
            return Integer.compare((Integer) result1.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE),
                    (Integer) result2.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE));
        }
    }

}
