package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder whose item view is the binding's root; subclasses fill it in bind.
 */
public abstract class BindingViewHolder<D, V extends BindingHolder> extends RecyclerView.ViewHolder {
    @NonNull2
    public final V binding;

    public BindingViewHolder(@NonNull2 V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull2
    public final V getBinding() {
        return this.binding;
    }

    public abstract void bind(D data);
}
