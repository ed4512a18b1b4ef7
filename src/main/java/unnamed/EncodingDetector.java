/*
 * Detects a text encoding from its byte order mark in two ways. The static check inspects a whole
 * byte array at once. An instance is fed one byte at a time and narrows five candidate marks until
 * one is fully matched.
 */
package unnamed;

public class EncodingDetector {
    public static final int[][] bomSignatures = new int[][] {
        { 0xEF, 0xBB, 0xBF },
        { 0xFE, 0xFF },
        { 0xFF, 0xFE },
        { 0x00, 0x00, 0xFE, 0xFF },
        { 0xFF, 0xFE, 0x00, 0x00 }
    };
    public static final String[] encodingNames = {
        "UTF-8",
        "UTF-16BE",
        "UTF-16LE",
        "UTF-32BE",
        "UTF-32LE"
    };

    public final boolean[] candidates = { true, true, true, true, true };
    public int bomIndex = 0;
    public String detectedEncoding;

    public static String detectBomEncoding(byte[] bytes) {
        // Fewer than three bytes always give null. The UTF-8 and big-endian UTF-32 checks below
        // need more than three and more than four bytes respectively.
        if (bytes.length <= 2) {
            return null;
        }
        if (bytes[0] == (byte)0xFE && bytes[1] == (byte)0xFF) {
            return "UTF-16";
        } else if (bytes[0] == (byte)0xFF && bytes[1] == (byte)0xFE) {
            if (bytes.length <= 4 || bytes[2] != 0 || bytes[3] != 0) {
                return "UTF-16";
            }
            return "UTF-32";
        } else {
            if (bytes.length > 3) {
                if (bytes[0] == (byte)0xEF && bytes[1] == (byte)0xBB && bytes[2] == (byte)0xBF) {
                    return "UTF-8";
                }
                if (bytes.length > 4 && bytes[0] == 0 && bytes[1] == 0 && bytes[2] == (byte)0xFE && bytes[3] == (byte)0xFF) {
                    return "UTF-32";
                }
            }
        }

        return null;
    }

    public String getDetectedEncoding() {
        return detectedEncoding;
    }

    /**
     * Bytes must be passed as 0..255, because a signed byte such as -17 never equals 0xEF. Feeding
     * FF FE sets UTF-16LE after the second byte. A third byte 00 drops UTF-16LE, and after FE
     * FF... wait, after a fourth byte 00 the result becomes UTF-32LE.
     */
    public boolean matchByte(int b) {
        boolean found = false;
        for (int i = 0; i < encodingNames.length; i++) {
            if (!candidates[i]) {
                continue;
            }
            // A candidate whose mark is already complete fails this length test and is dropped on
            // the next byte. A detected encoding is never cleared, so one instance serves one
            // stream.
            if (bomIndex < bomSignatures[i].length && bomSignatures[i][bomIndex] == b) {
                found = true;
                if (bomIndex + 1 == bomSignatures[i].length) {
                    detectedEncoding = encodingNames[i];
                }
            } else {
                candidates[i] = false;
            }
        }
        bomIndex++;
        return found;
    }
}
