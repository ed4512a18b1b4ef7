package unnamed;

import kotlin.SinceKotlin;

/**
 * Thin wrappers that pass int and long operands unchanged to Integer's and Long's unsigned division and
 * remainder helpers.
 */
public final class UnsignedKt {

    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final int uintDivide(int dividend, int divisor) {
        return Integer.divideUnsigned(dividend, divisor);
    }


    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long ulongDivide(long dividend, long divisor) {
        return Long.divideUnsigned(dividend, divisor);
    }


    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final int uintRemainder(int dividend, int divisor) {
        return Integer.remainderUnsigned(dividend, divisor);
    }


    @ApiMarker
    @SinceKotlin(version = "1.5")
    public static final long ulongRemainder(long dividend, long divisor) {
        return Long.remainderUnsigned(dividend, divisor);
    }
}
