package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view or popup that inflates its own view binding. */
public interface BindingInflater<T extends BindingHolder> {
    T inflateBinding(Context context, ViewGroup parent);
}
