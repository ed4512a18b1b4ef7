/*
 * Binds the slice screen layout, whose only referenced view is its root. inflate loads
 * R.layout.activity_slice and bind wraps that root, so getRoot and idRoot return the same
 * ConstraintLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySliceBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idRoot;

  private ActivitySliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idRoot) {
    this.rootView = rootView;
    this.idRoot = idRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliceBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this check, a null
    // argument would yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the id belongs to the root itself; a root of any other
    // type throws ClassCastException.
    ConstraintLayout idRoot = (ConstraintLayout) rootView;

    return new ActivitySliceBinding((ConstraintLayout) rootView, idRoot);
  }
}
