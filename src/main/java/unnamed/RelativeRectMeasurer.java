package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.FloatRange;

/**
 * A {@link RectMeasurer} implementation that defines a relative corner size based on one
 * dimension of the rectangle (the minimum edge). The size will be described as a float percentage.
 */
public final class RelativeRectMeasurer implements RectMeasurer {
  public final float percent;

  /**
   * Creates a relative corner size.
   *
   * @param percent The relative size of the corner in terms of a percentage of a dimension. This
   *     must be a float number between 0.0 (inclusive) and 1.0 (inclusive).
   */
  public RelativeRectMeasurer(@FloatRange(from = 0.0, to = 1.0) float percent) {
    this.percent = percent;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static RelativeRectMeasurer relativeOf(@NonNull RectF rect,
      @NonNull RectMeasurer relative) {
    // Already relative instances are returned as they are, not copied.
    if (relative instanceof RelativeRectMeasurer) {
      return (RelativeRectMeasurer) relative;
    }
    // Converts an absolute size into a fraction of the shorter edge. For example, 12 on a 100x48
    // rect gives 0.25. A zero edge gives Infinity or NaN from float division.
    return new RelativeRectMeasurer(relative.measure(rect) / getMinDimension(rect));
  }

  private static float getMinDimension(@NonNull RectF rectF) {
    return Math.min(rectF.width(), rectF.height());
  }

  @Override
  public float measure(@NonNull RectF rectangle) {
    return percent * getMinDimension(rectangle);
  }

  @FloatRange(from = 0.0, to = 1.0)
  public float getPercent() {
    return percent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeRectMeasurer)) {
      return false;
    }
    RelativeRectMeasurer that = (RelativeRectMeasurer) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }

  @Override
  public String toString() {
    // Truncates rather than rounds, so 0.256 prints "25%".
    int percent = (int) (getPercent() * 100);
    return percent + "%";
  }
}
