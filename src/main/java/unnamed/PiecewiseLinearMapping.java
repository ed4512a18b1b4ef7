/*
 * Maps floats through a curve given as (x, y) point pairs kept in two parallel float lists, and
 * maps back by swapping the lists. Both directions delegate to FloatListUtils.interpolate.
 */
package unnamed;

import androidx.collection.MutableFloatList;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;

public final class PiecewiseLinearMapping {
    /**
     * Built from the points (0, 0) and (0.5, 0.5), where each y equals its x.
     */
    @JvmField
    @NotNull
    public static final PiecewiseLinearMapping IDENTITY = new PiecewiseLinearMapping(PairUtilsKt.createPair(Float.valueOf(0.0f), Float.valueOf(0.0f)), PairUtilsKt.createPair(Float.valueOf(0.5f), Float.valueOf(0.5f)));
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public final MutableFloatList xValues;
    @NotNull
    public final MutableFloatList yValues;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Point i's OooO0O0 goes to xValues[i] and its OooO0OO to yValues[i]; both lists then go
     * through FloatListUtils.validate, which runs only after every point is added.
     */
    public PiecewiseLinearMapping(@NotNull Pair<Float, Float>... mappings) {
        this.xValues = new MutableFloatList(mappings.length);
        this.yValues = new MutableFloatList(mappings.length);
        for (Pair<Float, Float> pair : mappings) {
            this.xValues.add(pair.OooO0O0().floatValue());
            this.yValues.add(pair.OooO0OO().floatValue());
        }
        FloatListUtils.validate(this.xValues);
        FloatListUtils.validate(this.yValues);
    }

    public final float interpolate(float f) {
        return FloatListUtils.interpolate(this.xValues, this.yValues, f);
    }

    /**
     * Same interpolation with yValues as the inputs and xValues as the outputs.
     */
    public final float interpolateInverse(float f) {
        return FloatListUtils.interpolate(this.yValues, this.xValues, f);
    }
}
