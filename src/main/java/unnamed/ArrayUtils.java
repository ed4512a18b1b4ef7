/*
 * Static array helpers: a null-or-empty check for string arrays, a matrix-times-vector product,
 * and an integer clamp.
 */
package unnamed;

public class ArrayUtils {

    public static boolean isNullOrEmpty(String[] array) {
        return array == null || array.length == 0;
    }

    /** row i of the result = matrix[i] . row (ColorUtils3's RGB/XYZ conversions). */
    public static double[] matrixMultiply(double[] row, double[][] matrix) {
        double[] result = new double[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < row.length; j++) {
                // Entries start at Java's default 0.0, so += sums row·matrix[i]; each matrix row
                // needs at least row.length entries.
                result[i] += row[j] * matrix[i][j];
            }
        }
        return result;
    }

    public static int clamp(int min, int max, int value) {
        // Example: clamp(0, 10, 15) gives 10 and clamp(0, 10, -3) gives 0.
        return value < min ? min : Math.min(value, max);
    }
}
