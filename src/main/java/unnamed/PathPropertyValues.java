/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathPropertyValues {
    public static PropertyValuesHolder ofPath(Property<?, PointF> pathProperty, Path path) {
        // Passing a null converter means the property must accept PointF values directly.
        return PropertyValuesHolder.ofObject(pathProperty, null, path);
    }
}
