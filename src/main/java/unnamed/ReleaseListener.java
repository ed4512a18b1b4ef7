/*
 * Single no-argument release callback, annotated to run on the UI thread.
 */
package unnamed;

import androidx.annotation.UiThread;

/**
 * Release Listener.
 */
public interface ReleaseListener {
    @UiThread
    void onRelease();
}
