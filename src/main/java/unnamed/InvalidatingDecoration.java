package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * Clip helper that always reports path clipping as supported and invalidates
 * the view when a shape with non-empty bounds is set.
 */
public class InvalidatingDecoration extends ClipHelper {

    @Override
    public boolean isPathClipSupported() {
        return true;
    }

    @Override
    public void invalidate(@NonNull View cardView) {
        // Invalidates only once a shape is set and its bounds are non-empty; the support check
        // always passes here.
        if (this.shape != null && !bounds.isEmpty() && isPathClipSupported()) {
            cardView.invalidate();
        }
    }
}
