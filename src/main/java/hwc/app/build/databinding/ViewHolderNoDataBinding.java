/*
 * Wraps a layout whose root is itself an EmptyView and exposes that one view twice, as the root
 * and as failedView. inflate creates the layout and passes its root to bind, which does no child
 * lookups.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewHolderNoDataBinding implements BindingHolder {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final EmptyView failedView;

  private ViewHolderNoDataBinding(@NonNull EmptyView rootView, @NonNull EmptyView failedView) {
    this.rootView = rootView;
    this.failedView = failedView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNoDataBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference one object; a root of any other type throws ClassCastException.
    EmptyView failedView = (EmptyView) rootView;

    return new ViewHolderNoDataBinding((EmptyView) rootView, failedView);
  }
}
