/*
 * Builds androidx IntLongMap instances from up to five int-to-long pairs. Each overload that takes
 * pairs creates a map at ScatterMapKt.DefaultScatterCapacity and puts the pairs in argument order.
 * The no-argument mapOf and buildEmpty share the single EMPTY instance instead of allocating a new
 * map, and pairOf returns the concrete mutable type.
 */
package unnamed;

import androidx.collection.IntLongMap;
import androidx.collection.MutableIntLongMap;
import androidx.collection.ScatterMapKt;
import org.jetbrains.annotations.NotNull;

/**
 * The mapOf overloads return maps typed as IntLongMap. The pairOf overloads return the mutable
 * type, and each call makes a new map.
 */
public final class PairBuilders {
    /**
     * Created once with capacity 0, so every call to buildEmpty or mapOf() returns this same
     * object.
     */
    @NotNull
    public static final MutableIntLongMap EMPTY;

    static {
        EMPTY = new MutableIntLongMap(0);
    }

    @NotNull
    public static final IntLongMap buildEmpty() {
        // Two calls return the identical instance, so callers that compare with == see them as
        // equal.
        return EMPTY;
    }

    @NotNull
    public static final IntLongMap mapOf() {
        return EMPTY;
    }

    @NotNull
    public static final IntLongMap mapOf(final int key, final long value) {
        // Pairs are put in argument order, and a repeated key keeps only its later value: mapOf(1,
        // 10L, 1, 20L) yields one entry mapping 1 to 20.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        return map;
    }

    @NotNull
    public static final IntLongMap mapOf(final int key, final long value, final int key2, final long value2) {
        // With equal keys, key2's value replaces key's, so the map holds fewer entries than pairs.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        return map;
    }

    @NotNull
    public static final IntLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3) {
        // Each put is its own step, so the third pair wins over an earlier pair with the same key.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    @NotNull
    public static final IntLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3, final int key4, final long value4) {
        // The map starts at the default capacity whatever the pair count, and MutableIntLongMap
        // grows by itself if needed.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    @NotNull
    public static final IntLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3, final int key4, final long value4,
                                           final int key5, final long value5) {
        // Same pattern as the smaller overloads, extended to five pairs, with the last of any
        // duplicate keys winning.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }

    @NotNull
    public static final MutableIntLongMap pairOf() {
        // Unlike mapOf(), this allocates a fresh, empty, writable map on every call.
        return new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
    }

    @NotNull
    public static final MutableIntLongMap pairOf(final int key, final long value) {
        // Each overload of pairOf fills its map in the same order as its mapOf counterpart, with
        // later duplicates winning.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        return map;
    }

    @NotNull
    public static final MutableIntLongMap pairOf(final int key, final long value, final int key2, final long value2) {
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        return map;
    }

    @NotNull
    public static final MutableIntLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3) {
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    @NotNull
    public static final MutableIntLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3, final int key4, final long value4) {
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    @NotNull
    public static final MutableIntLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3, final int key4, final long value4,
                                                   final int key5, final long value5) {
        // Five puts in argument order; after duplicate keys collapse, the map holds between one
        // and five entries.
        final MutableIntLongMap map = new MutableIntLongMap(ScatterMapKt.DefaultScatterCapacity);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }
}
