/*
 * Walks an unsigned-int progression from first to last by step, using unsigned order. Whether any
 * element exists is fixed at construction from the sign of step and an unsigned comparison. next
 * holds the value to return next, and returning finalElement turns hasNext off.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public final class UIntProgressionIterator implements Iterator, KMappedMarker {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public UIntProgressionIterator(int first, int last, int step) {
        this.finalElement = last;
        boolean z = true;
        int unum = Integer.compareUnsigned(first, last);
        // Empty when the order fights the step: for example, first 5, last 3, step 1 gives an
        // unsigned compare above 0 with a positive step. A step of 0 takes the descending branch.
        if (step <= 0 ? unum < 0 : unum > 0) {
            z = false;
        }
        this.hasNext = z;
        this.step = UInt.constructorImpl(step);
        // For an empty progression next is last, so a first nextInt sees finalElement with hasNext
        // false and throws.
        this.next = z ? first : last;
    }

    public UIntProgressionIterator(int first, int last, int step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNext;
    }

    public int nextInt() {
        int value = this.next;
        // Ends only on exact equality: first 0, last 4, step 2 returns 0, then 2, then 4, and then
        // hasNext is false.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            // The int addition wraps modulo 2^32, which matches unsigned arithmetic.
            this.next = UInt.constructorImpl(this.step + value);
        }
        return value;
    }

    @Override // java.util.Iterator
    public Object next() {
        return UInt.boxImpl(nextInt());
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
