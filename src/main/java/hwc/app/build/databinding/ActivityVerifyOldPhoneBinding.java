/*
 * Wraps the activity_verify_old_phone layout, whose root FrameLayout is itself the container, so
 * no child lookup is needed. bind checks the root for null and stores the same object as both
 * rootView and flContainer.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVerifyOldPhoneBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityVerifyOldPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds silently and nothing else dereferences
    // rootView. Without it, a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so flContainer and getRoot return one view, and
    // anything added to flContainer is added to the root.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityVerifyOldPhoneBinding((FrameLayout) rootView, flContainer);
  }
}
