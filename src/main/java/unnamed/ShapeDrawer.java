/*
 * Contract for building a Shape from size, angle, x-position and alpha bounds, checking it, and
 * drawing it.
 */
package unnamed;

import android.graphics.RectF;

public interface ShapeDrawer {

    Shape createShape(float minSize, float maxSize, float minAngle, float maxAngle, float startX, float endX, float alpha);

    boolean isValid(Shape shape);

    void draw(RectF canvasRect, float density, Shape shape);
}
