package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Notified when a drawable has been loaded and when it is released.
 */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableCallback {
    void onDrawableLoaded(@NonNull Drawable drawable);

    void onDrawableReleased(@NonNull Drawable drawable);
}
