/*
 * Converts Java primitives to unsigned 64-bit values held in a long. Integer types go through
 * ULong.normalize, and floating types through UnsignedKt.doubleToULong.
 */
package unnamed;

import kotlin.UnsignedKt;
import kotlin.ULong;
import kotlin.SinceKotlin;

public final class UnsignedLongConverter {

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(byte $this$asULong) {
        // Java sign-extends the byte before the call, so a byte of -1 arrives as -1L, not 255.
        return ULong.normalize($this$asULong);
    }

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(int $this$asULong) {
        return ULong.normalize($this$asULong);
    }

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(long $this$asULong) {
        return ULong.normalize($this$asULong);
    }

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(short $this$asULong) {
        return ULong.normalize($this$asULong);
    }

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(double $this$toULong) {
        return UnsignedKt.doubleToULong($this$toULong);
    }

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long toULong(float $this$toULong) {
        // The float is widened to double exactly, then converted as a double.
        return UnsignedKt.doubleToULong($this$toULong);
    }
}
