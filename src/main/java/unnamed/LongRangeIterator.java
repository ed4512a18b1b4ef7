/*
 * Steps through long values from start toward end by step, holding its position in next and
 * hasRemaining, and finishes after handing out a value equal to end.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Long`.
 */
public final class LongRangeIterator extends PrimitiveLongIterator {
    public final long step;
    public final long last;

    public boolean hasRemaining;
    public long next;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.last = end;
        // When start lies beyond end for the step's sign, e.g. start 5, end 1, step 1, the
        // iterator begins empty with next set to end.
        this.hasRemaining = step > 0 ? start <= end : start >= end;
        this.next = hasRemaining ? start : end;
    }

    public final long getStep() {
        return step;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public long nextLong() {
        long value = next;
        // Reaching last clears hasRemaining instead of adding step; another call after that throws
        // NoSuchElementException.
        if (value == last) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            next += step;
        }
        return value;
    }
}
