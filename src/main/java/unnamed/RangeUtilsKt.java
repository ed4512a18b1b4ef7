/*
 * Static factories for Kotlin ranges over comparables, doubles and floats, plus membership tests
 * that accept null and a check on a step. The closed factories include the end value, while the
 * open-end ones exclude it, so rangeToDoubleOpen(0.0, 1.0) contains 0.0 but not 1.0. The null
 * checks throw through Kotlin's Intrinsics using the labels they are given.
 */
package unnamed;

import kotlin.ranges.ClosedDoubleRange;
import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.WasExperimental;
import kotlin.ranges.ClosedFloatRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.ComparableOpenEndRange;
import kotlin.ranges.OpenEndDoubleRange;
import kotlin.ranges.OpenEndFloatRange;
import androidx.annotation.FloatRange;
import kotlin.ranges.OpenEndRange;

public class RangeUtilsKt {

    @NotNull
    public static final <T extends Comparable<? super T>> ClosedRange<T> rangeTo(@NotNull T start, @NotNull T endInclusive) {
        // The labels "<this>" and "that" only name the argument in the exception message when
        // either one is null.
        Intrinsics.checkNotNullParameter(start, "<this>");
        Intrinsics.checkNotNullParameter(endInclusive, "that");
        return new ComparableRange<>(start, endInclusive);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T, R extends ClosedRange<T> & Iterable<? extends T>> boolean containsClosedRange(R closedRange, T t) {
        Intrinsics.checkNotNullParameter(closedRange, "<this>");
        // A null element counts as not contained and never reaches contains; a non-null element is
        // cast to Comparable before the check.
        return t != null && closedRange.contains((Comparable) t);
    }

    @WasExperimental(markerClass = InternalMarker.class)
    @SinceKotlin(version = "1.9")
    @NotNull
    public static final <T extends Comparable<? super T>> OpenEndRange<T> rangeToOpen(@NotNull T start, @NotNull T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "<this>");
        Intrinsics.checkNotNullParameter(endExclusive, "that");
        return new ComparableOpenEndRange<>(start, endExclusive);
    }

    @InlineOnly
    @WasExperimental(markerClass = InternalMarker.class)
    @SinceKotlin(version = "1.9")
    public static final <T, R extends OpenEndRange<T> & Iterable<? extends T>> boolean containsOpenEnd(R range, T t) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        // Same null rule as containsClosedRange, but tested against a range that excludes its end.
        return t != null && range.contains((Comparable) t);
    }

    @WasExperimental(markerClass = InternalMarker.class)
    @SinceKotlin(version = "1.9")
    @NotNull
    public static final OpenEndRange<Double> rangeToDoubleOpen(double d, double d2) {
        return new OpenEndDoubleRange(d, d2);
    }

    @WasExperimental(markerClass = InternalMarker.class)
    @SinceKotlin(version = "1.9")
    @NotNull
    public static final OpenEndRange<Float> rangeToFloatOpen(float f, float f2) {
        return new OpenEndFloatRange(f, f2);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final ClosedFloatingPointRange<Double> rangeToDouble(double d, double d2) {
        // Both ends are inclusive, so rangeToDouble(0.0, 1.0) contains 1.0.
        return new ClosedDoubleRange(d, d2);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final ClosedFloatingPointRange<Float> rangeToFloat(float f, float f2) {
        return new ClosedFloatRange(f, f2);
    }

    /**
     * The caller passes the result of the test as z and the step only for the message;
     * checkStepIsPositive(false, -2) throws with "Step must be positive, was: -2.".
     */
    public static final void checkStepIsPositive(boolean z, @NotNull Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (!z) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
