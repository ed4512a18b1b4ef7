/*
 * Wraps a layout whose root is itself a ProgressBar, so there are no children to look up and the
 * holder just keeps that root. inflate builds it detached, optionally adds it to a parent, and
 * bind casts the view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class ViewProgrsssBarHBinding implements BindingHolder {
  @NonNull
  private final ProgressBar rootView;

  private ViewProgrsssBarHBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgrsssBarHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgrsssBarHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progrsss_bar_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgrsssBarHBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes; a non-null view that is not a ProgressBar
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewProgrsssBarHBinding((ProgressBar) rootView);
  }
}
