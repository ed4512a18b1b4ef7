/*
 * Packs two 32-bit values into one long, with the first in the high half; masking keeps a negative
 * low value from filling the high bits, so packInts(1, -1) is 0x00000001FFFFFFFF.
 */
package unnamed;

public final class LongPacker {
    public static final long packInts(int high, int low) {
        return (((long) high) << 32) | (low & 0xffffffffL);
    }

    public static final long packFloats(float high, float low) {
        return ((long) (Float.floatToRawIntBits(high)) << 32) |
                (Float.floatToRawIntBits(low) & 0xffffffffL);
    }
}
