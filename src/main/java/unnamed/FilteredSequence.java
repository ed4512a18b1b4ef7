/*
 * Presents a lazy sequence that yields only the source elements for which the predicate returns
 * false. Nothing is evaluated until iteration. Each call to iterator opens a new iterator on the
 * source sequence, and that iterator searches ahead for the next matching element. The search
 * result is buffered in nextItem, and a three-valued state field tracks it. The static accessors
 * let the inner iterator reach the wrapped sequence.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteredSequence<T> implements Sequence<T> {
    @NotNull
    public final Sequence<T> sequence;
    @NotNull
    public final ParamBlock<T, Boolean> predicate;

    public FilteredSequence(@NotNull Sequence<? extends T> sequence, @NotNull ParamBlock<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence) sequence;
        this.predicate = (ParamBlock) predicate;
    }

    /**
     * Static accessor for the stored predicate.
     */
    public static final ParamBlock getPredicate(FilteredSequence filter) {
        return filter.predicate;
    }

    /**
     * Static accessor used by the iterator's initializer to reach the wrapped sequence.
     */
    public static final Sequence getSequence(FilteredSequence filter) {
        return filter.sequence;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class FilteredIterator implements Iterator<T>, KMappedMarker {
            public T nextItem;
            public final Iterator<T> iterator;
            /**
             * -1 means no search has been done yet, 1 means nextItem holds a match, and 0 means
             * the source ran out without another match.
             */
            public int state = -1;

            // Advances to the next element for which the predicate returns false.
            private final void computeNext() {

                // With the source [1, 2, 3] and a predicate that tests for odd numbers, 1 is
                // skipped and 2 is buffered with state 1.
                while (iterator.hasNext()) {
                    T item = iterator.next();
                    if (!(Boolean) predicate.invoke(item)) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }

                // This is reached only when the source is exhausted, so at that point hasNext's
                // fallback to iterator.hasNext() is false.
                state = 0;
            }

            public final int getState() {
                return state;
            }

            public final T getNextItem() {
                return nextItem;
            }

            public final Iterator<T> getIterator() {
                return iterator;
            }

            public final void setState(int state) {
                this.state = state;
            }

            public final void setNextItem(T t) {
                nextItem = t;
            }

            /**
             * Runs a search only when none is pending, so repeated calls do not consume more
             * source elements.
             */
            public boolean hasNext() {
                if (state == -1) {
                    computeNext();
                }

                return state == 1 || iterator.hasNext();
            }

            public T next() {
                if (state == -1) {
                    computeNext();
                }

                // Clearing nextItem drops the buffered reference, and resetting state to -1 makes
                // the next call search again.
                if (state == 1) {
                    T result = nextItem;
                    nextItem = null;
                    state = -1;
                    return result;
                } else {
                    // Reached only at state 0, where the exhausted source iterator reports the end
                    // itself.
                    return iterator.next();
                }
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            {
                // Each iterator draws its own source iterator, so whether the sequence can be
                // walked again depends on the source.
                this.iterator = getSequence(FilteredSequence.this).iterator();
            }
        }

        return new FilteredIterator();
    }

}
