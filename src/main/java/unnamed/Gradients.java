package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Gradients {
    @NotNull
    public static final GradientBuilder EMPTY_GRADIENT = new GradientBuilder(0);

    @NotNull
    public static final GradientBuilder gradientOf(float pos, int color) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        return builder;
    }

    @NotNull
    public static final Gradient emptyGradient() {
        return EMPTY_GRADIENT;
    }

    /**
     * Adds exactly one stop, the same as gradientOf.
     */
    @NotNull
    public static final Gradient gradientOfTwo(float pos, int color) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        return builder;
    }

    /**
     * Adds two stops, in argument order.
     */
    @NotNull
    public static final Gradient gradientOfThree(float pos, int color, float pos2, int color2) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        return builder;
    }

    /**
     * Stops are added in argument order. Every call creates a new builder, so results are never
     * shared.
     */
    @NotNull
    public static final Gradient gradientOfFour(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        builder.addColorStop(pos4, color4);
        return builder;
    }

    @NotNull
    public static final Gradient gradientOfThreeStops(float pos, int color, float pos2, int color2, float pos3, int color3) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        return builder;
    }

    @NotNull
    public static final Gradient gradientOfFive(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4, float pos5, int color5) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        builder.addColorStop(pos4, color4);
        builder.addColorStop(pos5, color5);
        return builder;
    }

    /**
     * A fresh empty builder, unlike the shared EMPTY_GRADIENT.
     */
    @NotNull
    public static final GradientBuilder newGradientBuilder() {
        return new GradientBuilder(0, 1, null);
    }

    /**
     * These builder-typed variants let callers keep adding stops. The stops they build match the
     * Gradient-typed methods.
     */
    @NotNull
    public static final GradientBuilder gradientBuilderTwo(float pos, int color, float pos2, int color2) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        return builder;
    }

    @NotNull
    public static final GradientBuilder gradientBuilderThree(float pos, int color, float pos2, int color2, float pos3, int color3) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        return builder;
    }

    @NotNull
    public static final GradientBuilder gradientBuilderFour(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        builder.addColorStop(pos4, color4);
        return builder;
    }

    @NotNull
    public static final GradientBuilder gradientBuilderFive(float pos, int color, float pos2, int color2, float pos3, int color3, float pos4, int color4, float pos5, int color5) {
        GradientBuilder builder = new GradientBuilder(0, 1, null);
        builder.addColorStop(pos, color);
        builder.addColorStop(pos2, color2);
        builder.addColorStop(pos3, color3);
        builder.addColorStop(pos4, color4);
        builder.addColorStop(pos5, color5);
        return builder;
    }

    @NotNull
    public static final Gradient emptyGradientAlt() {
        return EMPTY_GRADIENT;
    }

}
