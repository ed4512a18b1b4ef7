/*
 * Hashes strings or byte arrays to 32- or 64-bit values with a fixed default seed. The string
 * entry points encode to UTF-8 and hash the whole array. hash32Seeded and hash64Seeded consume 4-
 * or 8-byte blocks, fold the leftover tail bytes in, then apply a final shift-and-multiply mix.
 */
package unnamed;

public final class MurmurHash {
  public static final int M32 = 1540483477;
  public static final int R32 = 24;
  public static final long M64 = -4132994306676758123L;
  public static final int R64 = 47;

  public static int hash32(String text) {
    byte[] data = org.apache.commons.codec.binary.StringUtils.getBytesUtf8(text);
    return hash32(data, data.length);
  }

  public static int hash32Range(String text, int offset, int length) {
    // offset and length count chars, not bytes: the substring is taken first and then UTF-8
    // encoded.
    return hash32(text.substring(offset, length + offset));
  }

  /**
   * Only the first length bytes are read, so length must not exceed data.length.
   */
  public static int hash32(byte[] data, int length) {
    return hash32Seeded(data, length, -1756908916);
  }

  public static int hash32Seeded(byte[] data, int length, int seed) {
    int h = seed ^ length;
    // For example, length 7 gives nblocks 1 (bytes 0-3) and a tail of 3 bytes starting at idx 4.
    int nblocks = length >> 2;
    for (int i = 0; i < nblocks; i++) {
      int k = LittleEndianBytes.readIntLe(data, i << 2) * 1540483477;
      h = (h * 1540483477) ^ ((k ^ (k >>> 24)) * 1540483477);
    }
    int idx = nblocks << 2;
    // Remaining tail bytes fall through to the final multiply
    switch (length - idx) {
      case 3:
        // The & 255 stops sign extension of negative bytes, and the cases fall through so a 3-byte
        // tail mixes all three.
        h ^= (data[idx + 2] & 255) << 16;
      case 2:
        h ^= (data[idx + 1] & 255) << 8;
      case 1:
        h = (h ^ (data[idx] & 255)) * 1540483477;
        break;
    }
    int h2 = (h ^ (h >>> 13)) * 1540483477;
    return h2 ^ (h2 >>> 15);
  }

  public static long hash64Range(String text, int offset, int length) {
    return hash64(text.substring(offset, length + offset));
  }

  public static long hash64(String text) {
    byte[] data = org.apache.commons.codec.binary.StringUtils.getBytesUtf8(text);
    return hash64(data, data.length);
  }

  public static long hash64(byte[] data, int length) {
    return hash64Seeded(data, length, -512093083);
  }

  public static long hash64Seeded(byte[] data, int length, int seed) {
    // The seed is masked to its unsigned 32 bits, so a negative seed does not fill the upper half
    // with ones.
    long h = (((long) length) * M64) ^ (((long) seed) & 4294967295L);
    int nblocks = length >> 3;
    for (int i = 0; i < nblocks; i++) {
      long k = LittleEndianBytes.readLongLe(data, i << 3) * M64;
      h = ((h ^ ((k ^ (k >>> 47)) * M64)) * M64);
    }
    int idx = nblocks << 3;
    // Remaining tail bytes fall through to the final multiply
    switch (length - idx) {
      case 7:
        h ^= (((long) data[idx + 6]) & 255) << 48;
      case 6:
        h ^= (((long) data[idx + 5]) & 255) << 40;
      case 5:
        h ^= (((long) data[idx + 4]) & 255) << 32;
      case 4:
        h ^= (((long) data[idx + 3]) & 255) << 24;
      case 3:
        h ^= (((long) data[idx + 2]) & 255) << 16;
      case 2:
        h ^= (((long) data[idx + 1]) & 255) << 8;
      case 1:
        h = (h ^ (((long) data[idx]) & 255)) * M64;
        break;
    }
    long h2 = (h ^ (h >>> 47)) * M64;
    return h2 ^ (h2 >>> 47);
  }
}
