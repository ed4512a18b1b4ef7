package unnamed;

import kotlin.Pair;

/**
 * Maps floats through linear segments between (x, y) points kept in constructor order.
 * interpolateInverse reuses the same points with the axes swapped.
 */
public final class PiecewiseLinearMapping {
    @JvmField
    @NonNull2
    public static final PiecewiseLinearMapping IDENTITY = new PiecewiseLinearMapping(PairUtilsKt.createPair(Float.valueOf(0.0f), Float.valueOf(0.0f)), PairUtilsKt.createPair(Float.valueOf(0.5f), Float.valueOf(0.5f)));
    @NonNull2
    public static final Companion companion = new Companion(null);
    @NonNull2
    public final FloatArrayList xValues;
    @NonNull2
    public final FloatArrayList yValues;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PiecewiseLinearMapping(@NonNull2 Pair<Float, Float>... mappings) {
        this.xValues = new FloatArrayList(mappings.length);
        this.yValues = new FloatArrayList(mappings.length);
        for (Pair<Float, Float> pair : mappings) {
            this.xValues.add(pair.OooO0O0().floatValue());
            this.yValues.add(pair.OooO0OO().floatValue());
        }
        // Both axes are validated because interpolateInverse treats yValues as the x-axis.
        FloatListUtils.validate(this.xValues);
        FloatListUtils.validate(this.yValues);
    }

    public final float interpolate(float f) {
        return FloatListUtils.interpolate(this.xValues, this.yValues, f);
    }

    public final float interpolateInverse(float f) {
        return FloatListUtils.interpolate(this.yValues, this.xValues, f);
    }
}
