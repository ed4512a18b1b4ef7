/*
 * Transition2 implementation that ignores the resource, hands the adapter's view to the
 * ViewCallback whenever getView returns non-null, and always returns false whether or not a view
 * was present.
 */
package unnamed;

import android.view.View;

public class ViewTargetListener<R> implements Transition2<R> {
    public final ViewTargetListener.ViewCallback listener;

    public ViewTargetListener(ViewTargetListener.ViewCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean transition(R resource, Transition2.ViewAdapter adapter) {
        if (adapter.getView() != null) {
            this.listener.onViewReady(adapter.getView());
        }

        return false;
    }

    public interface ViewCallback {
        void onViewReady(View view);
    }
}
