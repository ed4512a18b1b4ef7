/*
 * Helpers for Kotlin Pair and Triple: building a pair, and flattening a pair or triple into a list
 * in element order.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PairUtilsKt {
    @NonNull
    public static final <A, B> Pair<A, B> createPair(A first, B second) {
        return new Pair<>(first, second);
    }

    @NonNull
    public static final <T> List<T> pairToList(@NonNull Pair<? extends T, ? extends T> pair) {
        // The "<this>" label marks the argument as the extension receiver. A null pair throws
        // before any element is read.
        Intrinsics.checkNotNullParameter(pair, "<this>");
        // Null elements are kept, so a pair of a and null gives a two-element list.
        return CollectionsKt.listOf(pair.getFirst(), pair.getSecond());
    }

    @NonNull
    public static final <T> List<T> tripleToList(@NonNull Triple<? extends T, ? extends T, ? extends T> triple) {
        Intrinsics.checkNotNullParameter(triple, "<this>");
        return CollectionsKt.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }
}
