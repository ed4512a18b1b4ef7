// Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding (the runtime is not served):
// no view is ever bound here, so getBinding finds none.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public static ViewDataBinding getBinding(View view) {
        return null;
    }
}
