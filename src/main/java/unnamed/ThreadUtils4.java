package unnamed;

import android.view.View;

/**
 * Runs a task on a view's queue (a list change plus its adapter notification, kept out of a layout
 * pass). A null view (not attached yet) runs nothing.
 */
public final class ThreadUtils4 {
    private ThreadUtils4() {
    }

    public static void post(View view, Runnable task) {
        if (view != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
                && !(view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).isComputingLayout())) {
            // On the main thread outside a layout pass the change applies at once, so a caller reads the list it set.
            task.run();
        } else if (view != null) {
            view.post(task);
        }
    }

    public static void postToView(View view, Runnable task) {
        post(view, task);
    }

    public static void postWhenAttached(View view, Runnable task) {
        post(view, task);
    }

    public static void runSafely(View view, Runnable task) {
        post(view, task);
    }
}
