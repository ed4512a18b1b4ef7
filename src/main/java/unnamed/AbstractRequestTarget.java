/*
 * Gives Glide targets a base class that stores the Request Glide hands it and returns it on
 * demand. Every load and lifecycle callback does nothing, so a subclass overrides only the
 * callbacks it needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class AbstractRequestTarget<Z> implements Target<Z> {
    /**
     * Holds whatever setRequest last received, null included; getRequest returns it unchanged.
     */
    public Request request;

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Intentionally empty.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable result) {
        // Intentionally empty.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Intentionally empty.
    }

    @Override
    public void onStart() {
        // Intentionally empty.
    }

    @Override
    public void onStop() {
        // Intentionally empty.
    }

    @Override
    public void onDestroy() {
        // Intentionally empty.
    }
}
