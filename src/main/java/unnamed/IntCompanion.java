/*
 * Kotlin-style holder for the limits and width of int, which mirror Integer's values. The two
 * empty methods exist only to carry SinceKotlin annotations.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class IntCompanion {
    public static final int MAX_INT = Integer.MAX_VALUE;
    public static final int MIN_INT = Integer.MIN_VALUE;
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    @NotNull
    public static final IntCompanion INSTANCE = new IntCompanion();

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BYTES$annotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BITS$annotations() {
    }
}
