/*
 * Measures squared Euclidean distance over the first three components, so smaller results mean
 * closer vectors. It converts between packed color ints and three-component vectors through
 * ColorUtils3.
 */
package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Squared Euclidean distance between three-component vectors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Point3Metric implements EmbeddingIndex {

  @Override
  public double similarity(double[] u, double[] v) {
    double dl = u[0] - v[0];
    double da = u[1] - v[1];
    double db = u[2] - v[2];
    // For example, (0,0,0) and (1,2,2) give 1 + 4 + 4 = 9; no square root is taken.
    return dl * dl + da * da + db * db;
  }

  @Override
  public int maxIndex(double[] vector) {
    return ColorUtils3.labToRgb(vector[0], vector[1], vector[2]);
  }

  @Override
  public double[] getVector(int index) {
    double[] lab = ColorUtils3.colorToLab(index);
    return new double[] {lab[0], lab[1], lab[2]};
  }
}
