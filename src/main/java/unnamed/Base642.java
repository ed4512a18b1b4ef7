/*
 * Converts between byte arrays and text in the standard 64-character alphabet with '=' padding. It
 * uses two lookup tables that the static initializer fills once: ENCODE_TABLE maps a six-bit value
 * to its character, and DECODE_TABLE maps an ASCII code back to its value or -1. encode walks the
 * input in three-byte groups, each giving four characters, and pads a final one- or two-byte
 * group. decode strips whitespace in place, reads four-character groups, and lets only the last
 * group carry padding. Input it rejects yields null.
 */
package unnamed;

public final class Base642 {
    public static final int ASCII_SIZE = 128;
    public static final int ALPHABET_SIZE = 64;
    public static final int BITS_PER_BLOCK = 24;
    public static final int BITS_PER_BYTE = 8;
    public static final int QUAD_BYTES = 4;
    public static final int NIBBLE_BITS = 16;
    public static final int HIGH_BIT_MASK = -128;
    public static final char PAD_CHAR = '=';
    /**
     * Indexed by character code below ASCII_SIZE; entries are 0 to 63 for alphabet characters and
     * -1 for everything else, including '='.
     */
    public static final byte[] DECODE_TABLE = new byte[ASCII_SIZE];
    public static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];


    /**
     * Moves the non-whitespace characters to the front of source in place and returns their count.
     * Characters past that count are left over from the original and must be ignored. A null array
     * gives 0.
     */
    public static int removeWhitespace(char[] source) {
        int dst;
        if (source == null) {
            return 0;
        }
        int length = source.length;
        dst = 0;
        for (int i = 0; i < length; i++) {
            if (Base642.isWhitespace(source[i])) {
                continue;
            }
            source[dst++] = source[i];
        }
        return dst;
    }


    public static String encode(byte[] source) {
        char[] dst;
        if (source == null) {
            return null;
        }
        // Works in bits: each full 24-bit block becomes four characters, and mod is 0, 8 or 16 for
        // zero, one or two trailing bytes. For 4 bytes, slen is 32, length 1 and mod 8, so dst
        // gets 8 characters.
        int slen = source.length * BITS_PER_BYTE;
        if (slen == 0) {
            return "";
        }
        int mod = slen % BITS_PER_BLOCK;
        int length = slen / BITS_PER_BLOCK;
        dst = new char[(mod != 0 ? length + 1 : length) * QUAD_BYTES];
        int src = 0;
        int dstCount = 0;
        for (int i = 0; i < length; ++i) {
            int b0 = source[src++];
            int b1 = (byte) source[src++];
            int b2 = (byte) source[src++];
            // Bytes are signed, so shifting a negative value copies the sign bit. The XOR with 192
            // flips those two copied bits off and the byte cast drops the rest, leaving 0 to 63.
            // For -128, -128 >> 2 is -32, whose low byte 0xE0 XOR 0xC0 is 0x20.
            int s0 = (byte) (b0 < 0 ? b0 >> 2 ^ 192 : b0 >> 2);
            int b1Low = (byte) (b1 & 15);
            // The same sign fix with 240 clears four copied bits, leaving the top nibble of b1 as
            // 0 to 15.
            int s1 = (byte) (b1 < 0 ? b1 >> 4 ^ 240 : b1 >> 4);
            // Takes the top two bits of b2; when the high bit is set, 252 flips off the six copied
            // sign bits.
            int s2 = (b2 & HIGH_BIT_MASK) == 0 ? (byte) (b2 >> 6) : (byte) (b2 >> 6 ^ 252);
            int b0Low = (byte) (b0 & 3);
            int b2Low = (byte) (b2 & 63);
            // For the bytes 77, 97, 110 the indexes are 19, 1<<4|6 = 22, 1<<2|1 = 5 and 46, giving
            // "TWFu".
            dst[dstCount++] = ENCODE_TABLE[s0];
            dst[dstCount++] = ENCODE_TABLE[s1 |= b0Low << 4];
            dst[dstCount++] = ENCODE_TABLE[s2 |= b1Low << 2];
            dst[dstCount++] = ENCODE_TABLE[b2Low];
        }
        // mod 16 leaves two bytes and gives three characters plus one pad; mod 8 leaves one byte
        // and gives two characters plus two pads; mod 0 needs nothing more.
        switch (mod) {
            case 16: {
                int b0 = source[src++];
                int b1 = source[src];
                int s0 = (byte) (b0 < 0 ? b0 >> 2 ^ 192 : b0 >> 2);
                int s1 = (byte) (b1 < 0 ? b1 >> 4 ^ 240 : b1 >> 4);
                int b2 = (byte) ((b1 & 15) << 2);
                int b0Low = (byte) (b0 & 3);
                dst[dstCount++] = ENCODE_TABLE[s0];
                dst[dstCount++] = ENCODE_TABLE[s1 |= b0Low << 4];
                dst[dstCount++] = ENCODE_TABLE[b2];
                // 61 is the character code of '=', the same as PAD_CHAR.
                dst[dstCount] = 61;
                break;
            }
            case 8: {
                int b0 = source[src];
                int s0 = (byte) (b0 < 0 ? b0 >> 2 ^ 192 : b0 >> 2);
                int b1 = (byte) (b0 & 3);
                dst[dstCount++] = ENCODE_TABLE[s0];
                dst[dstCount++] = ENCODE_TABLE[b1 <<= 4];
                dst[dstCount++] = 61;
                dst[dstCount] = 61;
            }
        }
        return new String(dst);
    }


    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }


    public static boolean isBase64Char(char c) {
        // The range check keeps the lookup inside DECODE_TABLE, so codes of 128 and above are
        // rejected without indexing.
        return c < '\u0080' && DECODE_TABLE[c] != -1;
    }

    public static byte[] decode(String encodedString) {
        if (encodedString == null) {
            return null;
        }
        char[] base64Data = encodedString.toCharArray();
        int len = removeWhitespace(base64Data);
        // With whitespace removed, the remaining characters must form whole four-character groups.
        if (len % 4 != 0) {
            return null;
        }
        int numberQuadruple = len / 4;
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        // Sized for three bytes per group; a padded last group makes the result get copied into a
        // shorter array below.
        byte[] decodedData = new byte[numberQuadruple * 3];
        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        // Every group but the last must be four alphabet characters, so an early '=' fails
        // isBase64Char and yields null.
        while (i < numberQuadruple - 1) {
            char c0 = base64Data[dataIndex++];
            char c1 = base64Data[dataIndex++];
            char c2 = base64Data[dataIndex++];
            char c3 = base64Data[dataIndex++];
            if (!isBase64Char(c0) || !isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3)) {
                return null;
            }
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            decodedData[encodedIndex++] = (byte) (b0 << 2 | b1 >> 4);
            // Shift binds tighter than &, so this joins b1's low nibble with the top four of b2's
            // six bits.
            decodedData[encodedIndex++] = (byte) ((b1 & 0xF) << 4 | b2 >> 2 & 0xF);
            decodedData[encodedIndex++] = (byte) (b2 << 6 | b3);
            i++;
        }
        char e0 = base64Data[dataIndex++];
        if (!isBase64Char(e0)) {
            return null;
        }
        char e1 = base64Data[dataIndex++];
        if (!isBase64Char(e1)) {
            return null;
        }
        byte d0 = DECODE_TABLE[e0];
        byte d1 = DECODE_TABLE[e1];
        char f0 = base64Data[dataIndex++];
        char f1 = base64Data[dataIndex];
        // No padding gives three bytes, two pads give one byte and one pad gives two; any other
        // mix, such as a pad before a letter, returns null.
        if (isBase64Char(f0) && isBase64Char(f1)) {
            byte g0 = DECODE_TABLE[f0];
            byte g1 = DECODE_TABLE[f1];
            decodedData[encodedIndex++] = (byte) (d0 << 2 | d1 >> 4);
            decodedData[encodedIndex++] = (byte) ((d1 & 0xF) << 4 | g0 >> 2 & 0xF);
            decodedData[encodedIndex] = (byte) (g1 | g0 << 6);
            return decodedData;
        }
        if (isPadding(f0) && isPadding(f1)) {
            // With two pads only d1's top two bits carry data, so nonzero low bits are rejected.
            // For "TQ==", d0 is 19 and d1 is 16, giving 19<<2 | 16>>4 = 77.
            if ((d1 & 15) != 0) {
                return null;
            }
            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            // encodedIndex equals i * 3 here, the first slot after the copied full groups.
            tmp[encodedIndex] = (byte) (d0 << 2 | d1 >> 4);
            return tmp;
        }
        if (isBase64Char(f0) && isPadding(f1)) {
            byte g0 = DECODE_TABLE[f0];
            // One pad leaves g0's low two bits unused, so they must be zero.
            if ((g0 & 3) != 0) {
                return null;
            }
            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[encodedIndex] = (byte) (d0 << 2 | d1 >> 4);
            tmp[encodedIndex + 1] = (byte) ((d1 & 15) << 4 | g0 >> 2 & 15);
            return tmp;
        }
        return null;
    }

    static {
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 65; i <= 90; i++) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 97; i <= 122; i++) {
            DECODE_TABLE[i] = (byte) (i - 97 + 26);
        }
        for (int i = 48; i <= 57; i++) {
            DECODE_TABLE[i] = (byte) (i - 48 + 52);
        }
        // Codes 43 and 47 are '+' and '/', the last two alphabet entries, mirroring
        // ENCODE_TABLE[62] and [63].
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (65 + i);
        }
        int i = 26;
        int k = 0;
        while (i <= 51) {
            ENCODE_TABLE[i] = (char) (97 + k);
            ++i;
            ++k;
        }
        i = 52;
        k = 0;
        while (i <= 61) {
            ENCODE_TABLE[i] = (char) (48 + k);
            ++i;
            ++k;
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
