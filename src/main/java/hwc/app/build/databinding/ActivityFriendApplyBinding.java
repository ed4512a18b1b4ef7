/*
 * Wraps the activity_friend_apply layout, whose FrameLayout root also serves as the container
 * view. bind performs no child lookups and only rejects a null root.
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

public final class ActivityFriendApplyBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityFriendApplyBinding(@NonNull FrameLayout rootView,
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
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the id lookups done by the other bind methods, so a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root view itself, so getRoot and flContainer return the same object, and
    // views added to flContainer go directly under the root.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityFriendApplyBinding((FrameLayout) rootView, flContainer);
  }
}
