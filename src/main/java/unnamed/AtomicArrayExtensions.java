/*
 * Static helpers over the java.util.concurrent atomic arrays: six identity methods that check the
 * receiver for null and return it unchanged, and nine read-modify-write operations that apply a
 * caller-supplied transform to one slot. Each operation runs a compare-and-set retry loop: it
 * reads the slot, computes a new value, and retries until no other thread changed the slot between
 * the read and the swap. The operations differ only in element type and in what they return: the
 * old value, the new value, or nothing. Under contention the transform can run several times for
 * one call, so any side effect in it can repeat.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public class AtomicArrayExtensions {
    /**
     * Returns the very array it was given. The only work is the null check, which throws a
     * NullPointerException naming "<this>" for a null receiver. The other five identity methods
     * follow the same pattern.
     */
    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicLongArray asLongArray(@NotNull AtomicLongArray atomicLongArray) {
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        return atomicLongArray;
    }

    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicIntegerArray asIntArray(@NotNull AtomicIntegerArray atomicIntegerArray) {
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        return atomicIntegerArray;
    }

    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final <T> AtomicReferenceArray<T> asReferenceArray(@NotNull AtomicReferenceArray<T> atomicReferenceArray) {
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        return atomicReferenceArray;
    }

    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicIntegerArray asAtomicIntArray(@NotNull AtomicIntegerArray atomicIntegerArray) {
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        return atomicIntegerArray;
    }

    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final <T> AtomicReferenceArray<T> asAtomicReferenceArray(@NotNull AtomicReferenceArray<T> atomicReferenceArray) {
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        return atomicReferenceArray;
    }

    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicLongArray asAtomicLongArray(@NotNull AtomicLongArray atomicLongArray) {
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        return atomicLongArray;
    }

    /**
     * Returns the value the slot held just before the successful swap. Example: the slot holds 5
     * and the transform adds 1, and another thread writes 7 between get and compareAndSet. The
     * swap then fails, the loop rereads 7, stores 8 and returns 7.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final int getAndUpdateIntAt(AtomicIntegerArray atomicIntegerArray, int index, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int current;
        do {
            // An index outside the array makes get throw IndexOutOfBoundsException before the
            // transform is called.
            current = atomicIntegerArray.get(index);
            // The transform's result is unboxed with intValue(), so a null result throws instead
            // of being stored.
            compareAndSet = atomicIntegerArray.compareAndSet(index, current, transform.invoke(Integer.valueOf(current)).intValue());
        } while (!compareAndSet);
        return current;
    }

    /**
     * Returns the value that was actually stored. This is the transform's output from the pass
     * whose swap succeeded, not from any earlier failed pass.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> T updateAndGetAt(AtomicReferenceArray<T> atomicReferenceArray, int index, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T current;
        T newValue;
        do {
            current = atomicReferenceArray.get(index);
            newValue = transform.invoke(current);
            // compareAndSet on a reference array compares by identity, not equals. A slot replaced
            // by an equal but distinct object therefore still fails the swap and forces another
            // pass.
            compareAndSet = atomicReferenceArray.compareAndSet(index, current, newValue);
        } while (!compareAndSet);
        return newValue;
    }

    /**
     * Same loop as updateAndGetAt, but returns the element that was replaced. The new value is
     * computed inline and is not kept.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> T getAndUpdateAt(AtomicReferenceArray<T> atomicReferenceArray, int index, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T current;
        do {
            current = atomicReferenceArray.get(index);
            compareAndSet = atomicReferenceArray.compareAndSet(index, current, transform.invoke(current));
        } while (!compareAndSet);
        return current;
    }

    /**
     * Long version of getAndUpdateIntAt: it returns the old slot value. A null from the transform
     * throws when it is unboxed with longValue().
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final long getAndUpdateLongAt(AtomicLongArray atomicLongArray, int index, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long current;
        do {
            current = atomicLongArray.get(index);
            compareAndSet = atomicLongArray.compareAndSet(index, current, transform.invoke(Long.valueOf(current)).longValue());
        } while (!compareAndSet);
        return current;
    }

    /**
     * Returns the newly stored int. Example: the slot holds 5 and the transform doubles it, so 10
     * is stored and 10 is returned.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final int updateAndGetIntAt(AtomicIntegerArray atomicIntegerArray, int index, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int newValue;
        do {
            // current is declared inside the loop because only the new value is needed after the
            // loop ends.
            int current = atomicIntegerArray.get(index);
            newValue = transform.invoke(Integer.valueOf(current)).intValue();
            compareAndSet = atomicIntegerArray.compareAndSet(index, current, newValue);
        } while (!compareAndSet);
        return newValue;
    }

    /**
     * Long version of updateAndGetIntAt: it returns the value written by the pass that succeeded.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final long updateAndGetLongAt(AtomicLongArray atomicLongArray, int index, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long newValue;
        do {
            long current = atomicLongArray.get(index);
            newValue = transform.invoke(Long.valueOf(current)).longValue();
            compareAndSet = atomicLongArray.compareAndSet(index, current, newValue);
        } while (!compareAndSet);
        return newValue;
    }

    /**
     * Applies the transform and discards both the old and the new value. The loop still retries
     * until its own write lands.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final void updateLongAt(AtomicLongArray atomicLongArray, int index, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            long current = atomicLongArray.get(index);
            compareAndSet = atomicLongArray.compareAndSet(index, current, transform.invoke(Long.valueOf(current)).longValue());
        } while (!compareAndSet);
    }

    /**
     * Int version of updateLongAt: it only applies the transform.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final void updateIntAt(AtomicIntegerArray atomicIntegerArray, int index, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            int current = atomicIntegerArray.get(index);
            compareAndSet = atomicIntegerArray.compareAndSet(index, current, transform.invoke(Integer.valueOf(current)).intValue());
        } while (!compareAndSet);
    }

    /**
     * Reference version of updateIntAt. It has the same identity-based comparison as the other
     * reference loops.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> void updateAt(AtomicReferenceArray<T> atomicReferenceArray, int index, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            T current = atomicReferenceArray.get(index);
            compareAndSet = atomicReferenceArray.compareAndSet(index, current, transform.invoke(current));
        } while (!compareAndSet);
    }
}
