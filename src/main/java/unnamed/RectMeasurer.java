package unnamed;

import android.graphics.RectF;

/**
 * Reduces a rectangle to one float; rect must not be null.
 */
public interface RectMeasurer {
    float measure(@NonNullArg RectF rect);
}
