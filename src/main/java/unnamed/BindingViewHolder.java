/*
 * Abstract RecyclerView holder that takes its item view from a binding's root, keeps the binding
 * for subclasses, and leaves each subclass to fill views in bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;

public abstract class BindingViewHolder<D, V extends BindingHolder> extends RecyclerView.ViewHolder {
    @NotNull
    public final V binding;

    public BindingViewHolder(@NotNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final V getBinding() {
        return this.binding;
    }

    public abstract void bind(D data);
}
