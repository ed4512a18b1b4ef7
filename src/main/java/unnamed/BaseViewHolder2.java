package unnamed;

import androidx.annotation.NonNull;

/** BindingViewHolder2 under the name some adapters use: a holder on a binding with bind(data, position). */
public abstract class BaseViewHolder2<T, T2 extends BindingHolder> extends BindingViewHolder2<T, T2> {

    public BaseViewHolder2(@NonNull T2 binding) {
        super(binding);
    }

    /** The bind step under the names some holders give it. */
    @Override
    public void bind(T data, int position) {
        bindData(data, position);
    }

    public void bindData(T data, int position) {
        onBindItem(data, position);
    }

    public void onBindItem(T data, int position) {
    }
}
