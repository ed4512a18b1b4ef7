/*
 * Declares six empty static methods marked as available since Kotlin 1.1. Each takes no arguments,
 * does nothing and returns immediately.
 */
package unnamed;
import kotlin.SinceKotlin;

public final class ApiStubsKt {
    @SinceKotlin(version = "1.1")
    public static void average() {
    }

    @SinceKotlin(version = "1.1")
    public static void count() {
    }

    @SinceKotlin(version = "1.1")
    public static void find() {
    }

    @SinceKotlin(version = "1.1")
    public static void findLast() {
    }

    @SinceKotlin(version = "1.1")
    public static void first() {
    }

    @SinceKotlin(version = "1.1")
    public static void firstOrNull() {
    }
}
