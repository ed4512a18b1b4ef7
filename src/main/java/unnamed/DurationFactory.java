/*
 * Builds LongIntMap instances from value/unit argument pairs, storing each value as a key and its
 * unit as the int. Pairs are put in argument order, so when two pairs share a value the later unit
 * replaces the earlier one and the map holds fewer entries than pairs given. The of* methods
 * return the map typed as read-only LongIntMap, while ofDuration and the create* methods return it
 * as MutableLongIntMap for callers that keep adding. zero and empty return one shared instance
 * instead of a new map.
 */
package unnamed;

import androidx.collection.LongIntMap;
import androidx.collection.MutableLongIntMap;
import org.jetbrains.annotations.NotNull;

/**
 * Builds LongIntMap from value/unit pairs, added in argument order.
 */
public final class DurationFactory {
    /**
     * Shared map built with initial capacity 0. zero and empty return this same object on every
     * call, so any entry put into it through this public mutable field is seen by all of those
     * callers.
     */
    @NotNull
    public static final MutableLongIntMap ZERO = new MutableLongIntMap(0);

    @NotNull
    public static final LongIntMap zero() {
        return ZERO;
    }

    /**
     * Always allocates a new map, so the result holds exactly one entry and is not shared with
     * other callers.
     */
    @NotNull
    public static final LongIntMap ofSingle(long timeValue, int timeUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(timeValue, timeUnit);
        return duration;
    }

    /**
     * Example: ofPair(5, 1, 5, 2) puts key 5 with unit 1, then key 5 with unit 2, leaving a single
     * entry: key 5 with unit 2.
     */
    @NotNull
    public static final LongIntMap ofPair(long firstValue, int firstUnit, long secondValue, int secondUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        return duration;
    }

    @NotNull
    public static final LongIntMap ofTriple(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        return duration;
    }

    @NotNull
    public static final LongIntMap ofQuad(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        return duration;
    }

    @NotNull
    public static final LongIntMap ofQuint(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit, long fifthValue, int fifthUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        duration.put(fifthValue, fifthUnit);
        return duration;
    }

    /**
     * Returns the same object as zero(), not a fresh map.
     */
    @NotNull
    public static final LongIntMap empty() {
        return zero();
    }

    /**
     * Same contents as ofSingle; only the declared return type differs, so the caller can add more
     * pairs without a cast.
     */
    @NotNull
    public static final MutableLongIntMap ofDuration(long timeValue, int timeUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(timeValue, timeUnit);
        return duration;
    }

    /**
     * Empty map with the library's default capacity, unlike ZERO, which is created with capacity 0
     * and is shared.
     */
    @NotNull
    public static final MutableLongIntMap create() {
        return new MutableLongIntMap();
    }

    @NotNull
    public static final MutableLongIntMap createPair(long firstValue, int firstUnit, long secondValue, int secondUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntMap createTriple(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntMap createQuad(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        return duration;
    }

    /**
     * With five distinct values the map has five entries; each repeated value lowers that count by
     * one, because put overwrites the existing key.
     */
    @NotNull
    public static final MutableLongIntMap createQuint(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit, long fifthValue, int fifthUnit) {
        MutableLongIntMap duration = new MutableLongIntMap();
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        duration.put(fifthValue, fifthUnit);
        return duration;
    }
}
