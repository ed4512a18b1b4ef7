/*
 * register stores each listener in a list keyed by its activity. The first registration for an
 * activity also adds a DestroyWatcher to the application's lifecycle callbacks. When that activity
 * is destroyed, the watcher unregisters itself, removes the activity's list under the shared lock
 * and cancels each listener in the order it was registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Ties task listeners to an activity: when the activity is destroyed, every listener registered
 * for it is cancelled, so it no longer fires into a dead screen.
 */
public final class ActivityListenerRegistry {
    /**
     * Every access goes through synchronized(listeners), because WeakHashMap itself is not
     * thread-safe.
     */
    public static final WeakHashMap<Activity, List<CompletionListener<?>>> listeners = new WeakHashMap<>();

    public static void register(Activity activity, CompletionListener<?> listener) {
        synchronized (listeners) {
            // A missing list marks the first registration, so only one DestroyWatcher is added per
            // activity while its entry lives.
            List<CompletionListener<?>> list = listeners.get(activity);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(activity, list);
                activity.getApplication().registerActivityLifecycleCallbacks(new DestroyWatcher(activity));
            }
            // Duplicates are not filtered, so a listener registered twice is cancelled twice.
            list.add(listener);
        }
    }

    public static final class DestroyWatcher implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;

        public DestroyWatcher(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            // Every activity's destroy event reaches every watcher, so each watcher ignores all
            // activities but its own.
            if (destroyed != this.activity) {
                return;
            }
            // Unregistering first stops the application from keeping the watcher, and through it
            // the activity, after destruction.
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
            List<CompletionListener<?>> list;
            synchronized (listeners) {
                // The list is taken out under the lock, and cancel runs after the lock is
                // released, so listener code never runs while the lock is held.
                list = listeners.remove(destroyed);
            }
            if (list != null) {
                for (CompletionListener<?> listener : list) {
                    listener.cancel();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
