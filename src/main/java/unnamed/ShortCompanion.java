/*
 * Holds the 16-bit short limits and sizes as constants plus one shared instance; the two empty
 * static methods only carry @SinceKotlin annotations for the size constants.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class ShortCompanion {
    public static final short MIN_VALUE = (short) -32768;
    public static final short MAX_VALUE = (short) 32767;
    public static final int SIZE_BYTES = 2;
    public static final int SIZE_BITS = 16;

    @NotNull
    public static final ShortCompanion Companion = new ShortCompanion();

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BYTES$annotations() {}

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BITS$annotations() {}
}
