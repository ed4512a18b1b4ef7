package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * Reads codewords from a bit matrix, runs Reed-Solomon correction block by block in place, and
 * passes the repaired codewords and the state to ys0.OooO00o.
 */
public final class MatrixDecoder {

    public static final int PARITY_ALL = 0;
    public static final int PARITY_ODD = 1;
    public static final int PARITY_EVEN = 2;

    public final c46 corrector;

    public MatrixDecoder() {
        corrector = new c46(l12.OooOOOO);
    }

    /**
     * Decodes the codewords read from the given bit matrix
     *
     * @param bits Extracted matrix of bits
     * @return decoding state bundle
     * @throws ChecksumException    if error correction fails
     * @throws FormatException      if the code cannot be decoded
     */
    public lt0 decode(nm bits) throws ChecksumException, FormatException {
        return decode(bits, null);
    }

    /**
     * Decodes the codewords read from the given bit matrix
     *
     * @param bits Extracted matrix of bits
     * @param hints decode hints, not used
     * @return decoding state bundle
     * @throws ChecksumException    if error correction fails
     * @throws FormatException      if the code cannot be decoded
     */
    public lt0 decode(nm bits, Map<ts0, ?> hints)
            throws FormatException, ChecksumException {
        om pb = new om(bits);
        byte[] data = pb.OooO00o();

        // The first 20 bytes form one block of 10 data and 10 EC codewords. It is corrected first
        // because the state in data[0] must come from repaired data.
        int errors = correctBlock(data, 0, 10, 10, PARITY_ALL);
        int bodyCodewordsLen;
        byte[] codewords;
        // The low four bits of the first codeword select the layout. States 2, 3 and 4 share one
        // layout, 5 has another, and anything else is a format error.
        int state = data[0] & 0x0F;
        if (state == 2 || state == 3 || state == 4) {
            // The body starts at offset 20 and is corrected as two interleaved halves. Here 84+40
            // = 124 codewords give 62 per half: 42 data and 20 EC.
            errors += correctBlock(data, 20, 84, 40, PARITY_ODD);
            errors += correctBlock(data, 20, 84, 40, PARITY_EVEN);
            bodyCodewordsLen = 94;
            codewords = new byte[bodyCodewordsLen];
        } else if (state == 5) {
            // Also 124 codewords; each half has 34 data and 28 EC.
            errors += correctBlock(data, 20, 68, 56, PARITY_ODD);
            errors += correctBlock(data, 20, 68, 56, PARITY_EVEN);
            bodyCodewordsLen = 78;
            codewords = new byte[bodyCodewordsLen];
        } else {
            throw FormatException.getFormatInstance();
        }
        // The first block's 10 EC bytes are skipped. For state 5, 10 header bytes plus 68 body
        // bytes make the 78.
        System.arraycopy(data, 0, codewords, 0, 10);
        System.arraycopy(data, 20, codewords, 10, bodyCodewordsLen - 10);
        lt0 result = ys0.OooO00o(codewords, state);
        // Stores the total number of corrected errors across all blocks.
        result.OooOOO(errors);
        return result;
    }

    /**
     * Given data and error-correction codewords received, possibly corrupted by errors, attempts to
     * correct the errors in-place.
     *
     * @param codewordBytes data and error correction codewords
     * @param start where to start reading data
     * @param dataCodewords number of codewords that are data bytes
     * @param ecCodewords number of codewords that are error correction bytes
     * @param mode which codewords to read from data, from {@link #PARITY_ALL}, {@link
     *     #PARITY_EVEN}, {@link #PARITY_ODD}
     * @return the number of errors corrected
     * @throws ChecksumException if error correction fails
     */
    public final int correctBlock(byte[] codewordBytes,
                                  int start,
                                  int dataCodewords,
                                  int ecCodewords, int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        // Parity modes take every other codeword, so the array and EC count are halved. Since i %
        // 2 is compared with mode - 1, PARITY_ODD takes offsets 0, 2, 4… and PARITY_EVEN takes 1,
        // 3, 5…
        int divisor = mode == PARITY_ALL ? 1 : 2;

        // Separate out the codewords to be corrected
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == PARITY_ALL || i % 2 == mode - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        int errorsCorrected;
        try {
            errorsCorrected = corrector.OooO0O0(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            // Uncorrectable data surfaces as ChecksumException, the type declared to callers.
            throw ChecksumException.getChecksumInstance();
        }

        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codeword bytes
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == PARITY_ALL || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
        return errorsCorrected;
    }
}
