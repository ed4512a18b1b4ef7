/*
 * Builds the run of characters from minChar to maxChar, paired with a scroll direction. Without a
 * parent list it uses just the two endpoints. With one, it takes the inclusive stretch of the
 * parent between them, reversed and scrolling up when maxChar comes first.
 */
package unnamed;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public class RangeSplitter extends RollingCharPairStrategy {
    @Override
    @NotNull
    public Pair<List<Character>, ScrollDirection> createDefaultPair(char minChar, char maxChar, int totalLength, @Nullable Iterable<Character> parentDefault) {
        Pair pair;
        // Equal characters give a one-element list scrolling down.
        if (minChar == maxChar) {
            pair = PairUtilsKt.createPair(Collections.singletonList(maxChar), ScrollDirection.SCROLL_DOWN);
        } else if (parentDefault == null) {
            pair = PairUtilsKt.createPair(ArraysKt.asList(new Character[]{minChar, maxChar}), ScrollDirection.SCROLL_DOWN);
        } else {
            int minIndex = CollectionsKt.indexOf(parentDefault, minChar);
            int maxIndex = CollectionsKt.indexOf(parentDefault, maxChar);
            // With parent "0123456789", '2' to '5' gives [2,3,4,5] scrolling down, while '7' to
            // '3' slices indices 3..7 and reverses it to [7,6,5,4,3] scrolling up. A character
            // absent from the parent has index -1, which the slice treats as starting before
            // element 0.
            pair = minIndex < maxIndex ? PairUtilsKt.createPair(sliceByIndex(parentDefault, minIndex, maxIndex), ScrollDirection.SCROLL_DOWN) : PairUtilsKt.createPair(CollectionsKt.reversed(sliceByIndex(parentDefault, maxIndex, minIndex)), ScrollDirection.SCROLL_UP);
        }
        return pair;
    }

    /**
     * Keeps elements whose zero-based position lies in start..end, both ends inclusive, walking
     * the whole iterable; the negative-index check throws once the counter overflows int.
     */
    public final <T> List<T> sliceByIndex(Iterable<? extends T> parentDefault, int start, int end) {
        ArrayList result = new ArrayList();
        Iterator<? extends T> iterator = parentDefault.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Object item = iterator.next();
            if (index < 0) {
                CollectionsKt.throwCountOverflow();
            }
            if (start <= index && index <= end) {
                result.add(item);
            }
            index = nextIndex;
        }
        return result;
    }
}
