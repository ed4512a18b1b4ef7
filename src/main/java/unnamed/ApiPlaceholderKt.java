/*
 * Declares one empty static method that carries a Kotlin availability annotation.
 */
package unnamed;
import kotlin.SinceKotlin;

public final class ApiPlaceholderKt {
    @SinceKotlin(
            version = "1.6"
    )
    public static void placeholder() {
    }
}
