/*
 * Builds androidx MutableLongFloatMap instances that map a long time offset to a float amount,
 * with zero to five points. The new* methods return the mutable type, and the *Of methods return
 * the same content typed as LongFloatMap. getEmpty and getEmptyShared both hand out one shared
 * empty instance.
 */
package unnamed;

import androidx.collection.LongFloatMap;
import androidx.collection.MutableLongFloatMap;

/**
 * Factory helpers for MutableLongFloatMap values. Each point is added with set in argument order. Nothing here
 * sorts, merges or checks times, so duplicate or out-of-order offsets are passed on exactly as
 * given.
 */
public final class KeyframeBuilderKt {
    /**
     * One instance, created with capacity 0 and shared by every caller of getEmpty and
     * getEmptyShared. The field is public and typed as mutable, so any set on it is seen by all of
     * them.
     */
    public static final MutableLongFloatMap EMPTY = new MutableLongFloatMap(0);

    public static final MutableLongFloatMap newKeyframe(long timeOffset, float amount) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        // Each call allocates a fresh map, so callers may write to the result without affecting
        // anyone else.
        allocate.set(timeOffset, amount);
        return allocate;
    }

    public static final LongFloatMap getEmpty() {
        return EMPTY;
    }

    /**
     * Returns the very same object as getEmpty, not a copy.
     */
    public static final LongFloatMap getEmptyShared() {
        return EMPTY;
    }

    /**
     * Builds the same content as newKeyframe; only the declared return type is LongFloatMap.
     */
    public static final LongFloatMap keyframeOf(long timeOffset, float amount) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        allocate.set(timeOffset, amount);
        return allocate;
    }

    public static final LongFloatMap pairOf(long time1, float value1, long time2, float value2) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        allocate.set(time1, value1);
        // MutableLongFloatMap.set replaces the value of an existing key. For example, pairOf(10,
        // 1f, 10, 2f) yields one entry, 10 mapped to 2f, because a repeated time keeps its last
        // value.
        allocate.set(time2, value2);
        return allocate;
    }

    /**
     * The map keeps no time order, and iteration follows its hash table layout rather than the
     * order of the arguments.
     */
    public static final LongFloatMap quadOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        allocate.set(time1, value1);
        allocate.set(time2, value2);
        allocate.set(time3, value3);
        allocate.set(time4, value4);
        return allocate;
    }

    public static final LongFloatMap tripleOf(long time1, float value1, long time2, float value2, long time3, float value3) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        allocate.set(time1, value1);
        allocate.set(time2, value2);
        allocate.set(time3, value3);
        return allocate;
    }

    public static final LongFloatMap quintOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
        MutableLongFloatMap allocate = new MutableLongFloatMap();
        allocate.set(time1, value1);
        allocate.set(time2, value2);
        allocate.set(time3, value3);
        allocate.set(time4, value4);
        allocate.set(time5, value5);
        return allocate;
    }

    public static final MutableLongFloatMap newEmptyKeyframe() {
        // Unlike EMPTY, this returns a new map on each call, so points added to it stay private to
        // the caller.
        return new MutableLongFloatMap();
    }

    public static final MutableLongFloatMap newPair(long time1, float value1, long time2, float value2) {
        MutableLongFloatMap receiver = new MutableLongFloatMap();
        receiver.set(time1, value1);
        receiver.set(time2, value2);
        return receiver;
    }

    public static final MutableLongFloatMap newTriple(long time1, float value1, long time2, float value2, long time3, float value3) {
        MutableLongFloatMap receiver = new MutableLongFloatMap();
        receiver.set(time1, value1);
        receiver.set(time2, value2);
        receiver.set(time3, value3);
        return receiver;
    }

    public static final MutableLongFloatMap newQuad(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
        MutableLongFloatMap receiver = new MutableLongFloatMap();
        receiver.set(time1, value1);
        receiver.set(time2, value2);
        receiver.set(time3, value3);
        receiver.set(time4, value4);
        return receiver;
    }

    /**
     * With five distinct times the result has size 5, and it has fewer entries if any time
     * repeats.
     */
    public static final MutableLongFloatMap newQuint(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
        MutableLongFloatMap receiver = new MutableLongFloatMap();
        receiver.set(time1, value1);
        receiver.set(time2, value2);
        receiver.set(time3, value3);
        receiver.set(time4, value4);
        receiver.set(time5, value5);
        return receiver;
    }
}
