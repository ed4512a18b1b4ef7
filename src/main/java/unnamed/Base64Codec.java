/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes such text back to bytes,
 * using a 64-character alphabet and a 128-entry reverse table that the static initializer builds
 * once. The String helpers convert with String.getBytes and new String in the platform default
 * charset, and every public path goes through encodeRange or decodeCharRange, which work on a
 * slice of an array. Decoding requires an input length that is a multiple of four and rejects any
 * character outside the alphabet.
 */
package unnamed;

public class Base64Codec {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * The index is the 6-bit value: 0–25 are 'A'–'Z', 26–51 are 'a'–'z', 52–61 are the digits, 62
     * is '+' and 63 is '/'.
     */
    public static char[] base64Chars;

    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for characters outside the alphabet,
     * including '='. decodeCharRange rejects codes above 127 before indexing, so it never reads
     * past the 128 entries.
     */
    public static byte[] decodeTable;

    static {
        base64Chars = new char[64];
        // Build base64Chars table
        char c = 'A';
        int k = 0;
        while (c <= 'Z') {
            base64Chars[k++] = c++;
        }
        c = 'a';
        while (c <= 'z') {
            base64Chars[k++] = c++;
        }
        c = '0';
        while (c <= '9') {
            base64Chars[k++] = c++;
        }
        base64Chars[k++] = '+';
        base64Chars[k++] = '/';

        // Build decodeTable
        decodeTable = new byte[128];
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = (byte) -1;
        }
        for (int k2 = 0; k2 < 64; k2++) {
            decodeTable[base64Chars[k2]] = (byte) k2;
        }
    }


    public static String encodeString(String source) {
        return new String(encodeBytes(source.getBytes()));
    }

    public static byte[] decodeToBytes(String encoded) {
        return decodeCharArray(encoded.toCharArray());
    }

    public static byte[] decodeCharArray(char[] encCharArray) {
        return decodeCharRange(encCharArray, 0, encCharArray.length);
    }

    public static byte[] decodeCharRange(char[] chars, int offset, int inLen) {
        // The check runs on the padded length, before padding is stripped, and outLen then counts
        // only data characters. For example, "TWE=" gives inLen 3 and outLen 3*3/4 = 2.
        if (inLen % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        // Strip trailing padding
        while (inLen > 0 && chars[offset + inLen - 1] == '=') {
            inLen--;
        }
        int outLen = inLen * 3 / 4;
        byte[] out = new byte[outLen];
        int end = inLen + offset;
        int i = offset;
        int outIndex = 0;
        while (i < end) {
            char c0 = chars[i++];
            char c1 = chars[i++];
            // A final group of two or three data characters is filled out with 'A', which decodes
            // to 0. The outLen guards below drop the bytes that this filler would produce.
            char c2 = i < end ? chars[i++] : 'A';
            char c3 = i < end ? chars[i++] : 'A';
            if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            byte b0 = decodeTable[c0];
            byte b1 = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int o0 = (b0 << 2) | (b1 >>> 4);
            int o1 = ((b1 & 15) << 4) | (b2 >>> 2);
            int o2 = ((b2 & 3) << 6) | b3;
            out[outIndex++] = (byte) o0;
            if (outIndex < outLen) {
                out[outIndex++] = (byte) o1;
            }
            if (outIndex < outLen) {
                out[outIndex++] = (byte) o2;
            }
        }
        return out;
    }

    public static char[] encodeRange(byte[] source, int off, int len) {
        // Number of output chars that carry data; the rest are '=' padding
        int dataChars = ((len * 4) + 2) / 3;
        char[] out = new char[((len + 2) / 3) * 4];
        int i = off;
        int ioff = 0;
        int end_i = off + len;

        while (i < end_i) {
            int i0 = source[i++] & 255;
            // Missing bytes of a final partial group count as 0, and their output positions are
            // replaced by '=' through the dataChars checks.
            int i1 = i < end_i ? source[i++] & 255 : 0;
            int i2 = i < end_i ? source[i++] & 255 : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 15) << 2) | (i2 >>> 6);
            int o3 = i2 & 63;
            out[ioff] = base64Chars[o0];
            out[ioff + 1] = base64Chars[o1];
            out[ioff + 2] = ioff + 2 < dataChars ? base64Chars[o2] : '=';
            out[ioff + 3] = ioff + 3 < dataChars ? base64Chars[o3] : '=';
            ioff += 4;
        }
        return out;
    }

    public static char[] encodeBytes(byte[] source) {
        return encodeRange(source, 0, source.length);
    }

    public static String decodeToString(String encoded) {
        return new String(decodeToBytes(encoded));
    }
}
