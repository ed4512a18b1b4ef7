/*
 * Splits an int into four bytes, most significant first: 258 gives {0, 0, 1, 2}; negative values
 * keep their two's-complement bits.
 */
package unnamed;

public class ByteUtils {
    /**
     * 将 int转为长度为4的byte数组
     */
    public static byte[] intToBytes(int length) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (length % 256);
        bytes[2] = (byte) ((length >> 8) % 256);
        bytes[1] = (byte) ((length >> 16) % 256);
        bytes[0] = (byte) ((length >> 24) % 256);
        return bytes;
    }
}
