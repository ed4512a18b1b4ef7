/*
 * Wraps a sequence so that each element is passed, together with its zero-based position, through
 * a two-argument transformer as it is iterated. Nothing is computed up front. Each call to
 * iterator starts a fresh pass over the source with its own counter starting at zero, and the
 * transformer runs inside next, one element at a time.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class IndexedSequence<T, R> implements Sequence<R> {
    @NotNull
    public final Sequence<T> sequence;
    @NotNull
    public final BinaryFunction<Integer, T, R> transformer;

    /**
     * The casts only narrow the wildcard types, so the fields can be used as invariant generics.
     */
    public IndexedSequence(@NotNull final Sequence<? extends T> sequence, @NotNull final BinaryFunction<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (BinaryFunction<Integer, T, R>) transformer;
    }

    public static final Sequence getSequence(IndexedSequence indexedSequence) {
        return indexedSequence.sequence;
    }

    public static final BinaryFunction getTransformer(IndexedSequence indexedSequence) {
        return indexedSequence.transformer;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> iterator = IndexedSequence.getSequence(IndexedSequence.this).iterator();
            public int index;

            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public R next() {
                BinaryFunction transformer = IndexedSequence.getTransformer(IndexedSequence.this);
                // Post-increment hands out the current index: the first call passes 0 and leaves
                // index at 1. After Integer.MAX_VALUE elements the counter wraps negative, and the
                // check throws instead of passing a negative position. The counter advances before
                // the source's next is called.
                int current = this.index++;
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                return (R) transformer.invoke(current, this.iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
