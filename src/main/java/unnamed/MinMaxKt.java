/*
 * Provides static max and min helpers for primitives and Comparable values, each in two-argument,
 * three-argument and vararg forms. Primitive overloads delegate to Math.max or Math.min. byte and
 * short are widened to int and cast back, which cannot lose data because the result is always one
 * of the inputs. Comparable overloads first reject null arguments through Intrinsics and then
 * compare pairwise. Vararg overloads fold left starting from the first argument, so an empty array
 * returns that argument unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public class MinMaxKt {
    @SinceKotlin(version = "1.4")
    @NotNull
    public static final <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T... other) {
        // Throws if a or the array is null. Nulls inside the array are caught by the two-argument
        // overload on the step that reaches them.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        for (T element : other) {
            // Folds left, and ties keep the earlier value, e.g. maxOf(3, 7, 5) becomes
            // maxOf(maxOf(3, 7), 5) = 7.
            a = maxOf(a, element);
        }
        return a;
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final byte maxOf(byte a, byte b) {
        // Example: -5 and 3 are widened, Math.max gives 3, and casting back to byte returns 3
        // exactly.
        return (byte) Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final short maxOf(short a, short b) {
        return (short) Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final int maxOf(int a, int b) {
        return Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final long maxOf(long a, long b) {
        return Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final float maxOf(float a, float b) {
        // Math.max returns NaN if either input is NaN and treats 0.0f as larger than -0.0f.
        return Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final double maxOf(double a, double b) {
        return Math.max(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final byte maxOf(byte a, byte b, byte c) {
        // b and c are compared first, then the larger of them against a; the result matches a
        // plain three-way maximum.
        return (byte) Math.max(a, Math.max(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final short maxOf(short a, short b, short c) {
        return (short) Math.max(a, Math.max(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final int maxOf(int a, int b, int c) {
        return Math.max(a, Math.max(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final long maxOf(long a, long b, long c) {
        return Math.max(a, Math.max(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final float maxOf(float a, float b, float c) {
        // NaN in any of the three inputs makes the result NaN.
        return Math.max(a, Math.max(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final double maxOf(double a, double b, double c) {
        return Math.max(a, Math.max(b, c));
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // A strict comparison means equal values return a. For types whose compareTo disagrees
        // with equals, such as BigDecimal 1.0 and 1.00, the first argument's instance is the one
        // returned.
        return a.compareTo(b) < 0 ? b : a;
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T b, @NotNull T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        // Because ties go to the first argument, a wins over an equal b or c.
        return maxOf(a, maxOf(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final byte minOf(byte a, byte b) {
        return (byte) Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final short minOf(short a, short b) {
        return (short) Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final int minOf(int a, int b) {
        return Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final long minOf(long a, long b) {
        return Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final float minOf(float a, float b) {
        // Math.min treats -0.0f as smaller than 0.0f and returns NaN if either input is NaN.
        return Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final double minOf(double a, double b) {
        return Math.min(a, b);
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final byte minOf(byte a, byte b, byte c) {
        return (byte) Math.min(a, Math.min(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final short minOf(short a, short b, short c) {
        return (short) Math.min(a, Math.min(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final int minOf(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final long minOf(long a, long b, long c) {
        return Math.min(a, Math.min(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final float minOf(float a, float b, float c) {
        return Math.min(a, Math.min(b, c));
    }

    @ApiMarker
    @SinceKotlin(version = "1.1")
    public static final double minOf(double a, double b, double c) {
        return Math.min(a, Math.min(b, c));
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Uses a strict greater-than, so equal values again return a.
        return a.compareTo(b) > 0 ? b : a;
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T b, @NotNull T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        // Inner minOf(b, c) runs first, then its result is compared with a.
        return minOf(a, minOf(b, c));
    }

    @SinceKotlin(version = "1.4")
    @NotNull
    public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T... other) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        for (T element : other) {
            // Same left fold as the vararg maxOf, e.g. minOf(4, 2, 9) gives 2.
            a = minOf(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final byte maxOf(byte a, @NotNull byte... other) {
        // Only the array needs a null check, since a primitive cannot be null.
        Intrinsics.checkNotNullParameter(other, "other");
        for (byte element : other) {
            a = (byte) Math.max(a, element);
        }
        // An empty array leaves a as the result.
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final double maxOf(double a, @NotNull double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (double element : other) {
            // Once any element is NaN the running value stays NaN for the rest of the loop.
            a = Math.max(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final float maxOf(float a, @NotNull float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (float element : other) {
            a = Math.max(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final int maxOf(int a, @NotNull int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int element : other) {
            // Example: maxOf(1, 8, 3) folds as max(1, 8) = 8, then max(8, 3) = 8.
            a = Math.max(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final long maxOf(long a, @NotNull long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (long element : other) {
            a = Math.max(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final short maxOf(short a, @NotNull short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (short element : other) {
            a = (short) Math.max(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final byte minOf(byte a, @NotNull byte... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (byte element : other) {
            // The cast back to byte is exact because Math.min returns one of its two in-range
            // inputs.
            a = (byte) Math.min(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final double minOf(double a, @NotNull double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (double element : other) {
            // A NaN element makes the result NaN, just as in the double maxOf.
            a = Math.min(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final float minOf(float a, @NotNull float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (float element : other) {
            a = Math.min(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final int minOf(int a, @NotNull int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int element : other) {
            // An empty array returns a, e.g. minOf(5) is 5.
            a = Math.min(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final long minOf(long a, @NotNull long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (long element : other) {
            a = Math.min(a, element);
        }
        return a;
    }

    @SinceKotlin(version = "1.4")
    public static final short minOf(short a, @NotNull short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (short element : other) {
            // Each step widens to int and narrows back exactly, as in the byte version.
            a = (short) Math.min(a, element);
        }
        return a;
    }
}
