package unnamed;

import com.google.android.material.shape.ShapePath;
import android.graphics.RectF;
import androidx.annotation.NonNull;

public class CanvasDrawer {


    @Deprecated
    public void drawDeprecated(float x, float y, @NonNull ShapePath drawing) {

    }

    /**
     * The width is not forwarded. Subclasses overriding only drawDeprecated still receive this
     * call.
     */
    public void drawAt(@NonNull ShapePath drawing, float x, float y, float width) {
        drawDeprecated(x, y, drawing);
    }

    /**
     * Resolves the width from the given rect via the measurer and delegates to
     * {@link #drawAt(ShapePath, float, float, float)}.
     */
    public void drawWithRect(@NonNull ShapePath canvas, float x, float y, @NonNull RectF rect, @NonNull RectMeasurer measurer){
        // The width is measured from the rect before delegating.
        float width = measurer.measure(rect);
        drawAt(canvas, x, y, width);
    }
}
