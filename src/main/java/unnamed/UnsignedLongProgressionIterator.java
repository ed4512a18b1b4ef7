/*
 * Iterator over an unsigned-long progression whose bounds and last reachable element are fixed in
 * the constructor; nextLong steps with wrapping addition.
 */
package unnamed;

import kotlin.ULong;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks from start to end by step, using unsigned comparisons. The stop test is equality with the
 * last element the step reaches before end: 1 to 6 by step 2 yields 1, 3, 5.
 */
@SinceKotlin(version = "1.3")
public final class UnsignedLongProgressionIterator implements Iterator, KMappedMarker {
    public final long finalElement;
    /**
     * True until finalElement has been returned; false from the start for an empty progression.
     */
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
        this.finalElement = lastElement(start, end, increment);
        // A positive step with start above end, or a negative one with start below end, both
        // compared unsigned, gives no elements; next is then parked at end.
        if (increment > 0 ? Long.compareUnsigned(start, end) > 0 : Long.compareUnsigned(start, end) < 0) {
            hasElements = false;
        }
        this.hasNextElement = hasElements;
        this.next = hasElements ? start : end;
    }

    private static long lastElement(long start, long end, long step) {
        if (step > 0) {
            // For 1 to 6 by 2, differenceModulo(6, 1, 2) is 1, so end rounds down to 5.
            return Long.compareUnsigned(start, end) >= 0 ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return Long.compareUnsigned(start, end) <= 0 ? end : end + differenceModulo(start, end, -step);
        }
        return end;
    }

    private static long differenceModulo(long a, long b, long c) {
        long ac = Long.remainderUnsigned(a, c);
        long bc = Long.remainderUnsigned(b, c);
        // Gives (a - b) mod c unsigned; adding c covers a smaller remainder for a, e.g. 6, 1, 2
        // gives 0 - 1 + 2 = 1.
        return Long.compareUnsigned(ac, bc) >= 0 ? ac - bc : ac - bc + c;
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
        // Equality is enough as the stop test across wraparound, because for a non-empty
        // progression finalElement lies on it.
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
