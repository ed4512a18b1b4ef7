/*
 * Wraps the pop_cancel_follow layout, whose root is a single ShapeTextView, and exposes that one
 * view both as the root and as tvCancelFollow. Both inflate overloads inflate the layout and hand
 * its root to bind; callers that already hold the view can call bind directly.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class PopCancelFollowBinding implements BindingHolder {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Same object as rootView, because bind passes the one root view as both constructor arguments.
   */
  @NonNull
  public final ShapeTextView tvCancelFollow;

  private PopCancelFollowBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvCancelFollow) {
    this.rootView = rootView;
    this.tvCancelFollow = tvCancelFollow;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root, which bind needs; parent is
    // still given so that its layout parameters are used. Attaching with true would require a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_cancel_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelFollowBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so without this check a binding holding null views
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvCancelFollow = (ShapeTextView) rootView;

    return new PopCancelFollowBinding((ShapeTextView) rootView, tvCancelFollow);
  }
}
