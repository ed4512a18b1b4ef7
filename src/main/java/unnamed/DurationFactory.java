package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Builds LongIntEntries from value/unit pairs, added in argument order.
 */
public final class DurationFactory {
    /**
     * A single shared instance. zero() and empty() return this same object every time, so callers
     * must not modify it.
     */
    @NotNull
    public static final MutableLongIntEntries ZERO = new MutableLongIntEntries(0);

    @NotNull
    public static final LongIntEntries zero() {
        return ZERO;
    }

    @NotNull
    public static final LongIntEntries ofSingle(long timeValue, int timeUnit) {
        // Every builder except zero() and empty() creates a new instance, so results are
        // independent of each other.
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(timeValue, timeUnit);
        return duration;
    }

    @NotNull
    public static final LongIntEntries ofPair(long firstValue, int firstUnit, long secondValue, int secondUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        return duration;
    }

    @NotNull
    public static final LongIntEntries ofTriple(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        return duration;
    }

    @NotNull
    public static final LongIntEntries ofQuad(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        return duration;
    }

    @NotNull
    public static final LongIntEntries ofQuint(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit, long fifthValue, int fifthUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        duration.put(fifthValue, fifthUnit);
        return duration;
    }

    @NotNull
    public static final LongIntEntries empty() {
        return zero();
    }

    /**
     * Same entries as ofSingle but typed as mutable, so the caller can add more pairs.
     */
    @NotNull
    public static final MutableLongIntEntries ofDuration(long timeValue, int timeUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(timeValue, timeUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntEntries create() {
        // The create* builders mirror the of* ones but return the mutable type.
        return new MutableLongIntEntries(0, 1, null);
    }

    @NotNull
    public static final MutableLongIntEntries createPair(long firstValue, int firstUnit, long secondValue, int secondUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntEntries createTriple(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntEntries createQuad(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        return duration;
    }

    @NotNull
    public static final MutableLongIntEntries createQuint(long firstValue, int firstUnit, long secondValue, int secondUnit, long thirdValue, int thirdUnit, long fourthValue, int fourthUnit, long fifthValue, int fifthUnit) {
        MutableLongIntEntries duration = new MutableLongIntEntries(0, 1, null);
        duration.put(firstValue, firstUnit);
        duration.put(secondValue, secondUnit);
        duration.put(thirdValue, thirdUnit);
        duration.put(fourthValue, fourthUnit);
        duration.put(fifthValue, fifthUnit);
        return duration;
    }
}
