package unnamed;

import android.view.View;

/** What every view binding (hwc.app.build.databinding) gives: its root view. */
public interface BindingHolder {
    View getRoot();
}
