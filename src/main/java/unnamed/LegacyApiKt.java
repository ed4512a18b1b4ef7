/*
 * Fifteen static methods take no arguments, return nothing and have empty bodies, so calling one
 * has no effect; thirteen are annotated for Kotlin 1.1 and two for 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;

// Empty markers that only carry the minimum Kotlin API version they were annotated with.
public final class LegacyApiKt {
    @SinceKotlin(version = "1.1")
    public static void firstSince11Marker() {}

    /**
     * The ordinal in each name counts within its own version group, so firstSince13Marker and
     * secondSince13Marker are the only 1.3 entries and sit between 1.1 entries.
     */
    @SinceKotlin(version = "1.3")
    public static void firstSince13Marker() {}

    @SinceKotlin(version = "1.1")
    public static void secondSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void thirdSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void fourthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void fifthSince11Marker() {}

    @SinceKotlin(version = "1.3")
    public static void secondSince13Marker() {}

    @SinceKotlin(version = "1.1")
    public static void sixthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void seventhSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void eighthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void ninthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void tenthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void eleventhSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void twelfthSince11Marker() {}

    @SinceKotlin(version = "1.1")
    public static void thirteenthSince11Marker() {}
}
