/*
 * Selects the smallest or largest of several values under a caller-supplied Comparator, from two
 * values, three values, or a first value plus an array. The three-value forms reduce to nested
 * pair calls, and the array forms fold over the array with a running result. Every variant keeps
 * the earlier candidate on a tie, because it switches only when the comparison is strictly
 * positive or negative.
 */
package unnamed;

import java.util.Comparator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public class ExtremaKt extends MinMaxKt {
    @SinceKotlin(version = "1.4")
    public static final <T> T minOfArray(T t, @NotNull T[] ts, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(ts, "other");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // The running result starts at t, so an empty array returns t; with t=5 and {3,3} the
        // first 3 is kept.
        for (T t2 : ts) {
            if (comparator.compare(t, t2) > 0) {
                t = t2;
            }
        }
        return t;
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T minOfPair(T t, T t2, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return comparator.compare(t, t2) > 0 ? t2 : t;
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T minOfThree(T t, T t2, T t3, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // t2 is compared with t3 first, then t with that winner, so when all three are equal t is
        // returned.
        return minOfPair(t, minOfPair(t2, t3, comparator), comparator);
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T maxOfPair(T t, T t2, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return comparator.compare(t, t2) < 0 ? t2 : t;
    }

    @SinceKotlin(version = "1.1")
    public static final <T> T maxOfThree(T t, T t2, T t3, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return maxOfPair(t, maxOfPair(t2, t3, comparator), comparator);
    }

    @SinceKotlin(version = "1.4")
    public static final <T> T maxOfArray(T t, @NotNull T[] ts, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(ts, "other");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        for (T t2 : ts) {
            if (comparator.compare(t, t2) < 0) {
                t = t2;
            }
        }
        return t;
    }
}
