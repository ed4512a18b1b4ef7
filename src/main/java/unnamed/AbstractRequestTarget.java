package unnamed;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class AbstractRequestTarget<Z> implements Target3<Z> {
    public Playback request;

    @Override
    public void setRequest(@Nullable4 Playback request) {
        this.request = request;
    }

    @Nullable4
    @Override
    public Playback getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(@Nullable4 Drawable placeholder) {
        // Intentionally empty.
    }

    @Override
    public void onLoadFailed(@Nullable4 Drawable result) {
        // Intentionally empty.
    }

    @Override
    public void onLoadCleared(@Nullable4 Drawable placeholder) {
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
