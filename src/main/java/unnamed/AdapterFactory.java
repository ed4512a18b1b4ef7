/*
 * Declares three factory methods whose implementations supply the helper, the holder built from a
 * RecyclerView layout manager, and the decoration object.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterFactory {

    ViewFactory createLayoutHelper();

    ItemHolder createViewHolder(RecyclerView.LayoutManager holder);

    ComponentProvider createItemDecoration();

}
