package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * The mapOf overloads return maps typed as IntToLongMap. The pairOf overloads return the mutable
 * type, and each call makes a new map.
 */
public final class PairBuilders {
    /**
     * Shared by buildEmpty and mapOf(). The field is public and its type has put, so a write
     * through it would be seen by everyone holding those results.
     */
    @NotNull
    public static final MutableIntToLongMap EMPTY;

    static {
        // Built with the one-argument constructor, unlike the maps made per call.
        EMPTY = new MutableIntToLongMap(0);
    }

    @NotNull
    public static final IntToLongMap buildEmpty() {
        return EMPTY;
    }

    @NotNull
    public static final IntToLongMap mapOf() {
        return EMPTY;
    }

    @NotNull
    public static final IntToLongMap mapOf(final int key, final long value) {
        // Each call builds a new map and puts in argument order. For a repeated key, the result is
        // whatever put does with an existing key.
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        return map;
    }

    @NotNull
    public static final IntToLongMap mapOf(final int key, final long value, final int key2, final long value2) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        return map;
    }

    @NotNull
    public static final IntToLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    @NotNull
    public static final IntToLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3, final int key4, final long value4) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    @NotNull
    public static final IntToLongMap mapOf(final int key, final long value, final int key2, final long value2,
                                           final int key3, final long value3, final int key4, final long value4,
                                           final int key5, final long value5) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }

    @NotNull
    public static final MutableIntToLongMap pairOf() {
        // Unlike mapOf(), this returns a new map on every call, so writes to it reach only this
        // caller.
        return new MutableIntToLongMap(0, 1, null);
    }

    @NotNull
    public static final MutableIntToLongMap pairOf(final int key, final long value) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        return map;
    }

    @NotNull
    public static final MutableIntToLongMap pairOf(final int key, final long value, final int key2, final long value2) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        return map;
    }

    @NotNull
    public static final MutableIntToLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    @NotNull
    public static final MutableIntToLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3, final int key4, final long value4) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    @NotNull
    public static final MutableIntToLongMap pairOf(final int key, final long value, final int key2, final long value2,
                                                   final int key3, final long value3, final int key4, final long value4,
                                                   final int key5, final long value5) {
        final MutableIntToLongMap map = new MutableIntToLongMap(0, 1, null);
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }
}
