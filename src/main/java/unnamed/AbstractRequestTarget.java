package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

@Deprecated
public abstract class AbstractRequestTarget<Z> implements Target3<Z> {
    public Playback request;

    @Override
    public void setRequest(@Nullable Playback request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Playback getRequest() {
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
