package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view that creates its own view binding. */
public interface BindingHost<T extends BindingHolder> {
    T createBinding(Context context, ViewGroup parent);
}
