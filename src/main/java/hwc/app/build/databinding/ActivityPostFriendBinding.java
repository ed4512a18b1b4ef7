/*
 * Binds the activity_post_friend layout, whose only bound view is its FrameLayout root. inflate
 * expands the layout and passes it to bind. bind wraps that root without looking up any child.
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

public final class ActivityPostFriendBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPostFriendBinding(@NonNull FrameLayout rootView,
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
  public static ActivityPostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen here, so the only failures are a null root or a root that is not a
   * FrameLayout.
   */
  @NonNull
  public static ActivityPostFriendBinding bind(@NonNull View rootView) {
    // An explicit check replaces the missing-id path: a null root throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so getRoot() and flContainer return the same object.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityPostFriendBinding((FrameLayout) rootView, flContainer);
  }
}
