/*
 * Builds byte arrays from primitive values, joins them, and renders bytes as hex or Base64 text.
 * Random byte arrays come from one shared SecureRandom that is created on first use. The
 * multi-byte conversions write the least significant byte first.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils2 {
    public static volatile SecureRandom secureRandom;

    /**
     * Sums all input lengths first, copies the first array padded with zeros to that total, then
     * appends each later array at the running offset, so {1,2} and {3} give {1,2,3}. With no
     * arguments it returns null, and a null element throws.
     */
    public static byte[] concat(byte[]... datas) {
        int length = 0;
        for (byte[] data : datas) {
            length = data.length + length;
        }
        byte[] copy = null;
        int pos = 0;
        for (byte[] data2 : datas) {
            if (copy == null) {
                copy = Arrays.copyOf(data2, length);
                pos = data2.length + 0;
            } else {
                System.arraycopy(data2, 0, copy, pos, data2.length);
                pos += data2.length;
            }
        }
        return copy;
    }

    public static String toBase64(byte[] input) {
        return Base64.encodeToString(input, 3);
    }

    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        // The volatile field lets the unlocked fast path see a fully built instance, and the
        // second null check under the lock stops two threads from each creating one.
        synchronized (ByteUtils2.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }

    public static byte[] fromByte(byte b) {
        return new byte[]{b};
    }

    public static byte[] fromChar(char data) {
        // Keeps only the low eight bits, so a char above 255 loses its high byte.
        return new byte[]{(byte) (data & 255)};
    }

    /**
     * Writes little-endian, so 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] fromInt(int data) {
        return new byte[]{(byte) data, (byte) (data >> 8), (byte) (data >> 16), (byte) (data >> 24)};
    }

    public static byte[] fromChars(char data1, char data2) {
        return new byte[]{(byte) (data1 & 255), (byte) (data2 & 255)};
    }

    public static byte[] fromLong(long data1) {
        return new byte[]{(byte) ((int) data1), (byte) ((int) (data1 >> 8)), (byte) ((int) (data1 >> 16)), (byte) ((int) (data1 >> 24)), (byte) ((int) (data1 >> 32)), (byte) ((int) (data1 >> 40)), (byte) ((int) (data1 >> 48)), (byte) ((int) (data1 >> 56))};
    }

    public static byte[] fromShort(short decodeByteArray) {
        return new byte[]{(byte) decodeByteArray, (byte) (decodeByteArray >> 8)};
    }

    public static String toHex(byte[] data) {
        char[] chars = new char[(data.length << 1)];
        for (int i = 0; i < data.length; i++) {
            byte value = data[i];
            int index = i << 1;
            // Writes the high nibble first, so byte 0xA5 yields "A5". Masking with 240 before the
            // shift drops the sign extension of negative bytes.
            chars[index + 0] = HEX_DIGITS[(value & 240) >>> 4];
            chars[index + 1] = HEX_DIGITS[value & 15];
        }
        return new String(chars);
    }

    public static byte[] randomTwoBytes() {
        byte[] bytes = new byte[2];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomFourBytes() {
        byte[] bytes = new byte[4];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
