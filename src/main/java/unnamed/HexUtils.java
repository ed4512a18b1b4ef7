/*
 * Converts between byte arrays and uppercase hex text, two characters per byte with the high
 * nibble first. Decoding accepts either letter case and rejects odd-length input or non-hex
 * characters.
 */
package unnamed;

public class HexUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(char[] data) {
        if ((data.length & 0x1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }

        byte[] out = new byte[data.length >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < data.length; i++) {
            int f = Character.digit(data[j], 16);
            if (f == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            // If the second digit is invalid, OR-ing with -1 sets all bits and leaves -1, so the
            // next check catches it; 'A' then 'F' gives 10<<4|15 = 0xAF.
            f = (f << 4) | Character.digit(data[j], 16);
            if (f == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    public static byte[] hexStringToBytes(String hex) {
        return hexToBytes(hex.toCharArray());
    }

    public static String bytesToHex(byte[] byteArray) {
        StringBuilder hexString = new StringBuilder(byteArray.length << 1);

        for (byte b : byteArray) {
            // Shifting a negative byte sign-extends it, so the 0x0F mask keeps only the high
            // nibble; b = -1 gives indexes 15 and 15, which is "FF".
            hexString.append(HEX_DIGITS[(b >> 4) & 0x0F]);
            hexString.append(HEX_DIGITS[b & 0x0F]);
        }

        return hexString.toString();
    }
}
