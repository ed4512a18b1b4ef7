/*
 * Supplies the parts an AdapterFactory asks for, building a fresh instance on every call, with the
 * item holder wrapping the given layout manager.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFactory implements AdapterFactory {

  @Override
  public ViewFactory createLayoutHelper() {
    return new LayoutHelperViewFactory();
  }

  @Override
  public ItemHolder createViewHolder(RecyclerView.LayoutManager viewType) {
    return new ItemHolderImpl(viewType);
  }

  @Override
  public ComponentProvider createItemDecoration() {
    return new ItemDecorationProvider();
  }
}
