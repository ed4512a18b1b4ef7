/*
 * Binds the activity_user_detail layout, whose only bound view is its root FrameLayout. bind does
 * no child lookup: it checks the root for null and stores that same view as both the root and
 * flContainer.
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

public final class ActivityUserDetailBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityUserDetailBinding(@NonNull FrameLayout rootView,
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
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null argument throws a NullPointerException with the message rootView. A root that is not a
   * FrameLayout throws ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so getRoot() and flContainer return one view, and children
    // added through either land in the same container.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityUserDetailBinding((FrameLayout) rootView, flContainer);
  }
}
