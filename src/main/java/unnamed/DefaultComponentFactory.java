/*
 * Supplies the default pieces for the adapter factory: each call builds a fresh DefaultItemModel,
 * a DefaultItemHolder bound to the given adapter, or a ComponentFactory, and nothing is cached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultComponentFactory implements AdapterFactory{
    @Override
    public ViewFactory createLayoutHelper(){
        return new DefaultItemModel();
    }

    @Override
    public ItemHolder createViewHolder(RecyclerView.Adapter adapter){
        return new DefaultItemHolder(adapter);
    }

    @Override
    public ComponentProvider createItemDecoration() {
        return new ComponentFactory();
    }
}
