/*
 * Assembles 32- and 64-bit integers from little-endian byte arrays, with the first byte as least
 * significant.
 */
package unnamed;

/** Little-endian byte-to-integer reads. */
public final class LittleEndianBytes {
  public static int readIntLe(byte[] bytes, int offset) {
    // Masking with 0xff stops sign extension. The bytes 0x01, 0x02, 0x00, 0x00 give 0x0201 = 513.
    // offset + 3 must be inside the array.
    return (bytes[offset] & 0xff)
        | ((bytes[offset + 1] & 0xff) << 8)
        | ((bytes[offset + 2] & 0xff) << 16)
        | ((bytes[offset + 3] & 0xff) << 24);
  }

  public static long readLongLe(byte[] bytes, int offset) {
    // The 0xffL masks move each byte into a long before shifting, because an int shift by 32 or
    // more would wrap around.
    return (bytes[offset] & 0xffL)
        | ((bytes[offset + 1] & 0xffL) << 8)
        | ((bytes[offset + 2] & 0xffL) << 16)
        | ((bytes[offset + 3] & 0xffL) << 24)
        | ((bytes[offset + 4] & 0xffL) << 32)
        | ((bytes[offset + 5] & 0xffL) << 40)
        | ((bytes[offset + 6] & 0xffL) << 48)
        | ((bytes[offset + 7] & 0xffL) << 56);
  }
}
