package unnamed;

import kotlin.ULong;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks from start to end by step, using unsigned comparisons. The end must be hit exactly, since
 * equality is the only stop test: 1 to 5 by step 2 yields 1, 3, 5.
 */
@SinceKotlin(version = "1.3")
public final class UnsignedLongProgressionIterator implements Iterator, KMappedMarker {
    public final long finalElement;
    public boolean hasNextElement;
    public long next;
    public final long step;

    public UnsignedLongProgressionIterator(long start, long end, long increment, DefaultConstructorMarker marker) {
        this(start, end, increment);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public UnsignedLongProgressionIterator(long start, long end, long increment) {
        this.step = ULong.create(increment);
        boolean hasElements = true;
        this.finalElement = end;
        // Empty when start lies past end in the step's direction; next then holds end, and hasNext
        // is false.
        if (increment > 0 ? Long.compareUnsigned(start, end) > 0 : Long.compareUnsigned(start, end) < 0) {
            hasElements = false;
        }
        this.hasNextElement = hasElements;
        this.next = hasElements ? start : end;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNextElement;
    }

    @Override // java.util.Iterator
    public Object next() {
        return ULong.box(nextLong());
    }

    public long nextLong() {
        long value = this.next;
        // Reaching finalElement returns it once and clears the flag, and the following call
        // throws.
        if (value != this.finalElement) {
            this.next = ULong.create(this.step + value);
        } else if (this.hasNextElement) {
            this.hasNextElement = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
