/*
 * Exposes an ImageView's image matrix as a named android.util.Property, so animation code can read
 * and write it generically.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;
import androidx.annotation.NonNull;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    @NonNull
    public Matrix get(@NonNull ImageView view) {
        // Copies into the one shared Matrix rather than allocating, so every get returns the same
        // object; a caller that keeps a value must copy it.
        this.matrix.set(view.getImageMatrix());
        return this.matrix;
    }

    @Override
    public void set(@NonNull ImageView view, @NonNull Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
