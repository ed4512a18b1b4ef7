/*
 * Lazily yields the items of a source iterator whose selector key has not appeared before, keeping
 * the first item for each key in source order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractIterator;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {
    @NotNull
    public final Iterator<T> source;
    @NotNull
    public final ParamBlock<T, K> keySelector;
    @NotNull
    public final HashSet<K> seenKeys;

    public DistinctIterator(@NotNull Iterator<? extends T> source, @NotNull ParamBlock<? super T, ? extends K> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (ParamBlock<T, K>) keySelector;
        this.seenKeys = new HashSet<K>();
    }

    @Override
    public void computeNext() {
        while (this.source.hasNext()) {
            final T item = this.source.next();
            final K key = this.keySelector.invoke(item);
            // HashSet.add returns false for a key already seen, so that item is skipped; keys a,
            // b, a yield only the first two items, and every distinct key stays in the set.
            if (this.seenKeys.add(key)) {
                this.setNext(item);
                return;
            }
        }
        // Reached only when the source runs out without a new key, which ends iteration.
        this.done();
    }
}
