/*
 * Kotlin extension helpers over the java.util.concurrent atomic classes. Each as-prefixed method
 * checks its receiver for null through Intrinsics and returns that same object, so reads and
 * writes through the result act on the original atomic. Each update method runs a retry loop: it
 * reads the current value, computes a new one with transform, and tries compareAndSet. When
 * another thread changed the value in between, the loop rereads and calls transform again, so
 * transform can run more than once per call. The update variants differ only in what they return:
 * nothing, the value before the winning write, or the value written.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.concurrent.atomics.ExperimentalAtomicApi;

public class AtomicKt {
    /**
     * No wrapper is created; the null check throws on a null receiver, and otherwise the argument
     * itself is returned.
     */
    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicInteger asAtomicInteger(@NotNull AtomicInteger $this$asAtomicInteger) {
        Intrinsics.checkNotNullParameter($this$asAtomicInteger, "<this>");
        return $this$asAtomicInteger;
    }

    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicBoolean asAtomicBoolean(@NotNull AtomicBoolean $this$asAtomicBoolean) {
        Intrinsics.checkNotNullParameter($this$asAtomicBoolean, "<this>");
        return $this$asAtomicBoolean;
    }

    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicLong asAtomicLong(@NotNull AtomicLong $this$asAtomicLong) {
        Intrinsics.checkNotNullParameter($this$asAtomicLong, "<this>");
        return $this$asAtomicLong;
    }

    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final <T> AtomicReference<T> asAtomicReference(@NotNull AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    /**
     * Same identity conversion as asAtomicInteger; the Ref suffix changes only the method name,
     * and the returned object is the argument itself.
     */
    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicInteger asAtomicIntegerRef(@NotNull AtomicInteger $this$asAtomicIntegerRef) {
        Intrinsics.checkNotNullParameter($this$asAtomicIntegerRef, "<this>");
        return $this$asAtomicIntegerRef;
    }

    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicBoolean asAtomicBooleanRef(@NotNull AtomicBoolean $this$asAtomicBooleanRef) {
        Intrinsics.checkNotNullParameter($this$asAtomicBooleanRef, "<this>");
        return $this$asAtomicBooleanRef;
    }

    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final AtomicLong asAtomicLongRef(@NotNull AtomicLong $this$asAtomicLongRef) {
        Intrinsics.checkNotNullParameter($this$asAtomicLongRef, "<this>");
        return $this$asAtomicLongRef;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final void updateInt(AtomicInteger $this$updateInt, ParamBlock<? super Integer, Integer> transform) {
        Intrinsics.checkNotNullParameter($this$updateInt, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int oldValue;
        // Worked trace: the value is 5 and transform adds 1. If another thread stores 7 between
        // get and compareAndSet, compareAndSet(5, 6) fails, so the loop rereads 7 and writes 8.
        do {
            oldValue = $this$updateInt.get();
        } while (!$this$updateInt.compareAndSet(oldValue, ((Number) transform.invoke(Integer.valueOf(oldValue))).intValue()));
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final int getAndUpdateInt(AtomicInteger $this$getAndUpdateInt, ParamBlock<? super Integer, Integer> transform) {
        Intrinsics.checkNotNullParameter($this$getAndUpdateInt, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int oldValue;
        int newValue;
        do {
            oldValue = $this$getAndUpdateInt.get();
            // The boxed result is unboxed through Number.intValue, so a transform returning null
            // throws NullPointerException here.
            newValue = ((Number) transform.invoke(Integer.valueOf(oldValue))).intValue();
        } while (!$this$getAndUpdateInt.compareAndSet(oldValue, newValue));
        // oldValue is the value the successful compareAndSet matched, so it is the value just
        // before this call's write, not one read on an earlier failed attempt.
        return oldValue;
    }

    /**
     * Another identity conversion for AtomicReference, returning the argument unchanged after the
     * null check.
     */
    @SinceKotlin(version = "2.1")
    @ExperimentalAtomicApi
    @NotNull
    public static final <T> AtomicReference<T> asAtomicReferenceValue(@NotNull AtomicReference<T> atomicReference) {
        Intrinsics.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final long getAndUpdateLong(AtomicLong $this$getAndUpdateLong, ParamBlock<? super Long, Long> transform) {
        Intrinsics.checkNotNullParameter($this$getAndUpdateLong, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long oldValue;
        long newValue;
        do {
            oldValue = $this$getAndUpdateLong.get();
            // Same loop as getAndUpdateInt with long values; transform receives a boxed Long on
            // each attempt.
            newValue = ((Number) transform.invoke(Long.valueOf(oldValue))).longValue();
        } while (!$this$getAndUpdateLong.compareAndSet(oldValue, newValue));
        return oldValue;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final <T> T getAndUpdateReference(AtomicReference<T> $this$getAndUpdateReference, ParamBlock<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter($this$getAndUpdateReference, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T oldValue;
        T newValue;
        do {
            oldValue = $this$getAndUpdateReference.get();
            // AtomicReference.compareAndSet compares by identity, so the loop retries when another
            // thread stores a different object, even if that object equals oldValue.
            newValue = transform.invoke(oldValue);
        } while (!$this$getAndUpdateReference.compareAndSet(oldValue, newValue));
        return oldValue;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final <T> void updateReference(AtomicReference<T> $this$updateReference, ParamBlock<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter($this$updateReference, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T oldValue;
        do {
            // The value returned by transform goes straight to compareAndSet and is discarded when
            // that fails; the next attempt recomputes it from the fresh value.
            oldValue = $this$updateReference.get();
        } while (!$this$updateReference.compareAndSet(oldValue, transform.invoke(oldValue)));
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final void updateLong(AtomicLong $this$updateLong, ParamBlock<? super Long, Long> transform) {
        Intrinsics.checkNotNullParameter($this$updateLong, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long oldValue;
        do {
            // Long counterpart of updateInt; nothing is returned, so callers that need the result
            // use updateAndGetLong or getAndUpdateLong.
            oldValue = $this$updateLong.get();
        } while (!$this$updateLong.compareAndSet(oldValue, ((Number) transform.invoke(Long.valueOf(oldValue))).longValue()));
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final int updateAndGetInt(AtomicInteger $this$updateAndGetInt, ParamBlock<? super Integer, Integer> transform) {
        Intrinsics.checkNotNullParameter($this$updateAndGetInt, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        int oldValue;
        int newValue;
        do {
            oldValue = $this$updateAndGetInt.get();
            newValue = ((Number) transform.invoke(Integer.valueOf(oldValue))).intValue();
        } while (!$this$updateAndGetInt.compareAndSet(oldValue, newValue));
        // Returns newValue from the successful attempt, which is what compareAndSet stored; with
        // value 5 and an add-1 transform, the result is 6.
        return newValue;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final <T> T updateAndGetReference(AtomicReference<T> $this$updateAndGetReference, ParamBlock<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter($this$updateAndGetReference, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        T oldValue;
        T newValue;
        do {
            oldValue = $this$updateAndGetReference.get();
            newValue = transform.invoke(oldValue);
        } while (!$this$updateAndGetReference.compareAndSet(oldValue, newValue));
        // Returns the object that was stored, that is, transform's result from the attempt whose
        // compareAndSet succeeded.
        return newValue;
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    @ExperimentalAtomicApi
    public static final long updateAndGetLong(AtomicLong $this$updateAndGetLong, ParamBlock<? super Long, Long> transform) {
        Intrinsics.checkNotNullParameter($this$updateAndGetLong, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        long oldValue;
        long newValue;
        do {
            oldValue = $this$updateAndGetLong.get();
            // As in updateAndGetInt, newValue results from failed attempts are dropped and only
            // the last one is returned.
            newValue = ((Number) transform.invoke(Long.valueOf(oldValue))).longValue();
        } while (!$this$updateAndGetLong.compareAndSet(oldValue, newValue));
        return newValue;
    }
}
