/*
 * Groups callback interfaces that report list positions: item additions and removals on top of
 * BaseView2, a selection, and a per-position request answered through a BaseBeanCallback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ItemListeners {

    /**
     * Adds notifications for item insertion and removal to BaseView2.
     */
    interface ItemListener extends BaseView2 {
        void onItemAdded(int position);
        void onItemRemoved(int position);
    }

    interface SelectionListener {
        void onSelected(int position);
    }

    interface ItemCallback {
        void onResult(int position, @NotNull BaseBeanCallback<Object> callback);
    }

}
