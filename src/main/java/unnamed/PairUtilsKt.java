package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public final class PairUtilsKt {
    @NeverNull
    public static final <A, B> Pair<A, B> createPair(A first, B second) {
        return new Pair<>(first, second);
    }

    @NeverNull
    public static final <T> List<T> pairToList(@NeverNull Pair<? extends T, ? extends T> pair) {
        // Rejects a null receiver before reading its components.
        NullChecks.checkNotNullParameter(pair, "<this>");
        // Builds a list from the pair's two components.
        return CollectionsHelper.listOf(pair.OooO0O0(), pair.OooO0OO());
    }

    @NeverNull
    public static final <T> List<T> tripleToList(@NeverNull Triple<? extends T, ? extends T, ? extends T> triple) {
        NullChecks.checkNotNullParameter(triple, "<this>");
        // Same as pairToList, with three components.
        return CollectionsHelper.listOf(triple.OooO0O0(), triple.OooO0OO(), triple.OooO0Oo());
    }
}
