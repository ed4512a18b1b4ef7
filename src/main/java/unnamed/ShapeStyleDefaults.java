/*
 * Default color values for shape styleables. Both methods return 0 whatever styleable is passed.
 */
package unnamed;

import com.hjq.shape.config.IShapeDrawableStyleable;

public final class ShapeStyleDefaults {
    public static int getSolidColorDefault(IShapeDrawableStyleable getSolidColor) {
        return 0;
    }

    public static int getStrokeColorDefault(IShapeDrawableStyleable getStrokeColor) {
        return 0;
    }
}
