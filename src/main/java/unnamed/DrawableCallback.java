/*
 * Deprecated callback restricted to its library group, told when a non-null Drawable is loaded and
 * when it is released.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableCallback {
    void onDrawableLoaded(@NonNull Drawable drawable);

    void onDrawableReleased(@NonNull Drawable drawable);
}
