/*
 * Clears Glide's caches on a worker thread named clear-cache. Both view callbacks are posted
 * through a main-looper handler, so the view is only called on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.app.SkwyApp;
import com.bumptech.glide.Glide;

/** Clears Glide's disk cache off the main thread and its memory cache on it, then tells the view. */
public class SettingPresenter implements SettingContract.Presenter {
    private final SettingContract.View view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SettingPresenter(SettingContract.View view) {
        this.view = view;
    }

    @Override
    public void clearCache() {
        new Thread(() -> {
            try {
                Glide.get(SkwyApp.instance).clearDiskCache();
                // Glide requires clearDiskCache off the main thread and clearMemory on it, which
                // is why the work is split across the two threads.
                main.post(() -> {
                    Glide.get(SkwyApp.instance).clearMemory();
                    view.onClearCacheSuccess();
                });
            } catch (RuntimeException e) {
                // Any runtime failure from the disk clear is reported with code -1 and the
                // exception message.
                main.post(() -> view.onClearCacheFailed(-1, e.getMessage()));
            }
        }, "clear-cache").start();
    }
}
