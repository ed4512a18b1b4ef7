/*
 * Holds a RecyclerView.ViewHolder given at construction and returns it from getHolder; because the
 * field is public, it can be replaced later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolderWrapper implements ViewContainer {
    public RecyclerView.ViewHolder holder;

    public RecyclerViewHolderWrapper(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    public RecyclerView.ViewHolder getHolder() {
        return this.holder;
    }
}
