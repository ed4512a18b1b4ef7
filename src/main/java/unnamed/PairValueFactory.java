/*
 * Builds small int-to-float maps from up to five key-value pairs, each in a new MutableIntFloatMap
 * of the library's default capacity, plus two getters that hand out one shared empty instance. The
 * create methods return the read-only IntFloatMap type, while createEmpty, the build methods and
 * createOne2 return the mutable type for further puts. Pairs are put in argument order, so a
 * repeated key keeps its last value.
 */
package unnamed;

import androidx.collection.IntFloatMap;
import androidx.collection.MutableIntFloatMap;
import androidx.collection.ScatterMapKt;
import androidx.annotation.NonNull;

/**
 * Factory methods for int-to-float maps.
 */
public final class PairValueFactory {
    /**
     * Shared by every caller and typed as the mutable MutableIntFloatMap, so never put into it: any
     * pair added would show up in every later empty map.
     */
    public static final @NonNull MutableIntFloatMap EMPTY = new MutableIntFloatMap(0);

    /**
     * Returns the same EMPTY object on every call, so callers must treat it as read-only.
     */
    public static final @NonNull IntFloatMap getSharedEmpty() {
        return EMPTY;
    }

    /**
     * Same instance as getSharedEmpty; both getters hand out EMPTY.
     */
    public static final @NonNull IntFloatMap getCachedEmpty() {
        return EMPTY;
    }

    public static final @NonNull IntFloatMap createOneCopy(int k, float v) {
        // Each call allocates its own map, so results never share storage with EMPTY or with each
        // other.
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k, v);
        return p;
    }

    public static final @NonNull IntFloatMap createTwo(int k1, float v1, int k2, float v2) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        // A repeated key overwrites: createTwo(1, 0.5f, 1, 2f) leaves one pair, 1 -> 2f, with size
        // 1.
        p.put(k2, v2);
        return p;
    }

    public static final @NonNull IntFloatMap createThree(int k1, float v1, int k2, float v2,
            int k3, float v3) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        // As in createTwo, a later put replaces an earlier value for an equal key.
        p.put(k3, v3);
        return p;
    }

    public static final @NonNull IntFloatMap createFour(int k1, float v1, int k2, float v2,
            int k3, float v3, int k4, float v4) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        p.put(k3, v3);
        p.put(k4, v4);
        return p;
    }

    public static final @NonNull IntFloatMap createFive(int k1, float v1, int k2, float v2,
            int k3, float v3, int k4, float v4, int k5, float v5) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        p.put(k3, v3);
        p.put(k4, v4);
        p.put(k5, v5);
        return p;
    }

    /**
     * A new map rather than EMPTY, so puts on the result stay local to the caller.
     */
    public static final @NonNull MutableIntFloatMap createEmpty() {
        return new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
    }

    /**
     * Matches the create methods but returns MutableIntFloatMap, so callers can keep adding pairs.
     */
    public static final @NonNull MutableIntFloatMap buildTwo(int k1, float v1, int k2, float v2) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        return p;
    }

    public static final @NonNull MutableIntFloatMap buildThree(int k1, float v1, int k2, float v2,
            int k3, float v3) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        p.put(k3, v3);
        return p;
    }

    public static final @NonNull MutableIntFloatMap buildFour(int k1, float v1, int k2, float v2,
            int k3, float v3, int k4, float v4) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        p.put(k3, v3);
        p.put(k4, v4);
        return p;
    }

    public static final @NonNull MutableIntFloatMap buildFive(int k1, float v1, int k2, float v2,
            int k3, float v3, int k4, float v4, int k5, float v5) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k1, v1);
        p.put(k2, v2);
        p.put(k3, v3);
        p.put(k4, v4);
        p.put(k5, v5);
        return p;
    }

    /**
     * Same single pair as createOneCopy, but typed mutable so callers can put more pairs.
     */
    public static final @NonNull MutableIntFloatMap createOne2(int k, float v) {
        MutableIntFloatMap p = new MutableIntFloatMap(ScatterMapKt.DefaultScatterCapacity);
        p.put(k, v);
        return p;
    }
}
