package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view or popup that inflates its own binding; parent may be null for a popup's content. */
public interface BindingCreator<B extends BindingHolder> {
    B createBinding(Context context, ViewGroup parent);
}
