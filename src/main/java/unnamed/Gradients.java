/*
 * Static factories that build gradients as maps from a float stop position to an int color. Each
 * factory creates a fresh MutableFloatIntMap and sets its stops in argument order, so a repeated
 * position keeps only the last color. The empty variants instead return one shared, zero-capacity
 * instance. The builder-typed variants return the mutable type, so callers can add more stops.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.collection.MutableFloatIntMap;
import androidx.collection.FloatIntMap;

public final class Gradients {
    /**
     * Shared by emptyGradient and emptyGradientAlt, and every call to either of them returns this
     * same object.
     */
    @NotNull
    public static final MutableFloatIntMap EMPTY_GRADIENT = new MutableFloatIntMap(0);

    /**
     * Builds a one-stop map and returns it as the mutable type; for example, gradientOf(0.5f, c)
     * holds the single entry 0.5 → c.
     */
    @NotNull
    public static final MutableFloatIntMap gradientOf(float pos, int color) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        return builder;
    }

    @NotNull
    public static final FloatIntMap emptyGradient() {
        return EMPTY_GRADIENT;
    }

    /**
     * Sets exactly one stop, like gradientOf, but returns it typed as a read-only FloatIntMap.
     */
    @NotNull
    public static final FloatIntMap gradientOfTwo(float pos, int color) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        return builder;
    }

    /**
     * Sets two stops; if pos equals pos2, the map ends with a single entry that holds color2.
     */
    @NotNull
    public static final FloatIntMap gradientOfThree(float pos, int color, float pos2, int color2) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        return builder;
    }

    /**
     * Example: positions 0, 0.5, 0.5 and 1 give three entries, with 0.5 mapped to color3 because
     * the later set overwrites the earlier one.
     */
    @NotNull
    public static final FloatIntMap gradientOfFour(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        builder.set(pos4, color4);
        return builder;
    }

    @NotNull
    public static final FloatIntMap gradientOfThreeStops(float pos, int color, float pos2, int color2, float pos3, int color3) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        return builder;
    }

    @NotNull
    public static final FloatIntMap gradientOfFive(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4, float pos5, int color5) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        builder.set(pos4, color4);
        builder.set(pos5, color5);
        return builder;
    }

    /**
     * Returns a new empty map on every call, unlike emptyGradient, so the result can be filled
     * without touching the shared instance.
     */
    @NotNull
    public static final MutableFloatIntMap newGradientBuilder() {
        return new MutableFloatIntMap();
    }

    /**
     * These builder-typed variants let callers keep adding stops. The stops they build match the
     * FloatIntMap-typed methods.
     */
    @NotNull
    public static final MutableFloatIntMap gradientBuilderTwo(float pos, int color, float pos2, int color2) {
        // Builds the same two stops as gradientOfThree.
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        return builder;
    }

    @NotNull
    public static final MutableFloatIntMap gradientBuilderThree(float pos, int color, float pos2, int color2, float pos3, int color3) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        return builder;
    }

    @NotNull
    public static final MutableFloatIntMap gradientBuilderFour(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        builder.set(pos4, color4);
        return builder;
    }

    @NotNull
    public static final MutableFloatIntMap gradientBuilderFive(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4, float pos5, int color5) {
        MutableFloatIntMap builder = new MutableFloatIntMap();
        builder.set(pos, color);
        builder.set(pos2, color2);
        builder.set(pos3, color3);
        builder.set(pos4, color4);
        builder.set(pos5, color5);
        return builder;
    }

    /**
     * Returns the same shared instance as emptyGradient.
     */
    @NotNull
    public static final FloatIntMap emptyGradientAlt() {
        return EMPTY_GRADIENT;
    }

}
