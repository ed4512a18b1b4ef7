/*
 * Narrows int, short and long values to their low eight bits by a cast, then hands that byte, or a
 * given byte as is, to UnsignedByte.wrap.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.UByte;

public final class ByteConversionsKt {
    @SinceKotlin(version = "1.5")
    @ApiMarker
    public static final byte toByte(int i) {
        // Only the low eight bits survive the cast: 300 becomes the byte 44.
        return UnsignedByte.wrap((byte) i);
    }

    @SinceKotlin(version = "1.5")
    @ApiMarker
    public static final byte toByte(short s) {
        return UnsignedByte.wrap((byte) s);
    }

    @SinceKotlin(version = "1.5")
    @ApiMarker
    public static final byte toByte(long j) {
        return UnsignedByte.wrap((byte) j);
    }

    @SinceKotlin(version = "1.5")
    @ApiMarker
    public static final byte toByte(byte b) {
        return UnsignedByte.wrap(b);
    }
}
