/*
 * Exposes the float limits and special values as static constants and through a shared INSTANCE
 * with instance getters; the empty static methods exist only to carry the SinceKotlin annotation
 * for each constant.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class FloatCompanion {
    /**
     * Bit and byte width of a float; no instance getters exist for these two.
     */
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    public static final float MAX_VALUE = Float.MAX_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one; use -MAX_VALUE
     * for that.
     */
    public static final float MIN_VALUE = Float.MIN_VALUE;
    public static final float NaN = Float.NaN;
    public static final float NEGATIVE_INFINITY = Float.NEGATIVE_INFINITY;
    public static final float POSITIVE_INFINITY = Float.POSITIVE_INFINITY;
    @NotNull
    public static final FloatCompanion INSTANCE = new FloatCompanion();

    @SinceKotlin(version = "1.4")
    public static void getMAX_VALUE$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getMIN_VALUE$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getNEGATIVE_INFINITY$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getNaN$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getPOSITIVE_INFINITY$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getSIZE_BITS$annotations() {}

    @SinceKotlin(version = "1.4")
    public static void getSIZE_BYTES$annotations() {}

    public final float getMAX_VALUE() {
        return MAX_VALUE;
    }

    public final float getMIN_VALUE() {
        return MIN_VALUE;
    }

    /**
     * NaN never equals itself, so test values with Float.isNaN rather than comparing them to this.
     */
    public final float getNaN() {
        return NaN;
    }

    public final float getNEGATIVE_INFINITY() {
        return NEGATIVE_INFINITY;
    }

    public final float getPOSITIVE_INFINITY() {
        return POSITIVE_INFINITY;
    }

}
