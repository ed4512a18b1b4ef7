/*
 * Contract for building an IdMapHolder from drawable resource ids and a shape value, limited to
 * the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ShapeFactory {
    IdMapHolder createShape(int[] drawableRes, int shape);
}
