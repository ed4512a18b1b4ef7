package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Helpers over the java.util.concurrent atomic arrays. The receiver is null-checked under the name
 * "<this>", and the update helpers also check "transform".
 */
public class AtomicArrayExtensions {
    @InlineOnly
    @NotNull
    @SinceKotlin(version = "2.1")
    public static final AtomicLongArray asLongArray(@NotNull AtomicLongArray atomicLongArray) {
        // Returns the same instance it was given, so writes through either reference show in both.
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
     * Read, transform, compareAndSet, and retry while another thread changed the slot in between.
     * transform may run several times and should have no side effects. Returns the value that was
     * replaced by the successful update. An index out of range throws from get before transform
     * runs.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final int getAndUpdateIntAt(AtomicIntegerArray atomicIntegerArray, int i, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int i2;
        do {
            i2 = atomicIntegerArray.get(i);
            // A null result from transform throws NullPointerException when unboxed by intValue.
            // The result of a failed compareAndSet is thrown away.
            compareAndSet = atomicIntegerArray.compareAndSet(i, i2, transform.invoke(Integer.valueOf(i2)).intValue());
        } while (!compareAndSet);
        return i2;
    }

    /**
     * Same retry loop, but returns the new value. compareAndSet on references compares by
     * identity, not equals, so an equal but different object read by another thread still causes a
     * retry.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> T updateAndGetAt(AtomicReferenceArray<T> atomicReferenceArray, int i, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T obj;
        T objInvoke;
        do {
            obj = atomicReferenceArray.get(i);
            objInvoke = transform.invoke(obj);
            compareAndSet = atomicReferenceArray.compareAndSet(i, obj, objInvoke);
        } while (!compareAndSet);
        return objInvoke;
    }

    /**
     * Returns the reference seen before the successful update. The slot may hold null, and
     * transform gets it as is.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> T getAndUpdateAt(AtomicReferenceArray<T> atomicReferenceArray, int i, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T obj;
        do {
            obj = atomicReferenceArray.get(i);
            compareAndSet = atomicReferenceArray.compareAndSet(i, obj, transform.invoke(obj));
        } while (!compareAndSet);
        return obj;
    }

    /**
     * Long version of getAndUpdateIntAt. A null transform result throws when unboxed.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final long getAndUpdateLongAt(AtomicLongArray atomicLongArray, int i, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long j;
        do {
            j = atomicLongArray.get(i);
            compareAndSet = atomicLongArray.compareAndSet(i, j, transform.invoke(Long.valueOf(j)).longValue());
        } while (!compareAndSet);
        return j;
    }

    /**
     * Returns the value written by the successful compareAndSet, not the value read.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final int updateAndGetIntAt(AtomicIntegerArray atomicIntegerArray, int i, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int iIntValue;
        do {
            int i2 = atomicIntegerArray.get(i);
            iIntValue = transform.invoke(Integer.valueOf(i2)).intValue();
            compareAndSet = atomicIntegerArray.compareAndSet(i, i2, iIntValue);
        } while (!compareAndSet);
        return iIntValue;
    }

    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final long updateAndGetLongAt(AtomicLongArray atomicLongArray, int i, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long jLongValue;
        do {
            long j = atomicLongArray.get(i);
            jLongValue = transform.invoke(Long.valueOf(j)).longValue();
            compareAndSet = atomicLongArray.compareAndSet(i, j, jLongValue);
        } while (!compareAndSet);
        return jLongValue;
    }

    /**
     * Same loop as updateAndGetLongAt with no result. Use it when only the side effect on the slot
     * is needed.
     */
    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final void updateLongAt(AtomicLongArray atomicLongArray, int i, ParamBlock<? super Long, Long> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicLongArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            long j = atomicLongArray.get(i);
            compareAndSet = atomicLongArray.compareAndSet(i, j, transform.invoke(Long.valueOf(j)).longValue());
        } while (!compareAndSet);
    }

    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final void updateIntAt(AtomicIntegerArray atomicIntegerArray, int i, ParamBlock<? super Integer, Integer> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicIntegerArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            int i2 = atomicIntegerArray.get(i);
            compareAndSet = atomicIntegerArray.compareAndSet(i, i2, transform.invoke(Integer.valueOf(i2)).intValue());
        } while (!compareAndSet);
    }

    @InlineOnly
    @ApiMarker
    @SinceKotlin(version = "2.2")
    public static final <T> void updateAt(AtomicReferenceArray<T> atomicReferenceArray, int i, ParamBlock<? super T, ? extends T> transform) {
        boolean compareAndSet;
        Intrinsics.checkNotNullParameter(atomicReferenceArray, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        do {
            T obj = atomicReferenceArray.get(i);
            compareAndSet = atomicReferenceArray.compareAndSet(i, obj, transform.invoke(obj));
        } while (!compareAndSet);
    }
}
