/*
 * Abstract RecyclerView holder that stores a binding, uses its root as the item view, and leaves
 * filling in each item's data to bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public abstract class BindingViewHolder2<T,T2 extends BindingHolder> extends RecyclerView.ViewHolder {

    public  T2 binding;

    public BindingViewHolder2(@NonNull T2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public abstract void bind(T data,int position);
}
