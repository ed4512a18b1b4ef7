/*
 * Binds the activity_app_verify layout, which exposes no child views: bind only checks the root
 * for null and wraps it, and getRoot returns it.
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

public final class ActivityAppVerifyBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAppVerifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's top view. Attaching is done by hand
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVerifyBinding bind(@NonNull View rootView) {
    // Needed because no child lookup touches rootView here. Casting null to ConstraintLayout would
    // succeed and leave a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ActivityAppVerifyBinding((ConstraintLayout) rootView);
  }
}
