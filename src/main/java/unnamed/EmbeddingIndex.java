/*
 * Declares scoring two double vectors, picking an index from values, and fetching a stored vector.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface EmbeddingIndex {
    double similarity(double[] first, double[] second);

    int maxIndex(double[] values);

    double[] getVector(int index);
}
