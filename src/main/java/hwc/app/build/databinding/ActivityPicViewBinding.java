/*
 * Binds the activity_pic_view layout: a RelativeLayout root with a background ImageView, a loading
 * FrameLayout and a BigImageView. inflate expands the layout and passes the root to bind. bind
 * looks up the three children by id, in a fixed order. It wraps them in a new binding, or throws
 * naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.BigImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPicViewBinding implements BindingHolder {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without casting at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final BigImageView ivOnePic;

  private ActivityPicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout flLoading, @NonNull BigImageView ivOnePic) {
    this.rootView = rootView;
    this.background = background;
    this.flLoading = flLoading;
    this.ivOnePic = ivOnePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicViewBinding bind(@NonNull View rootView) {
    // Always holds the id last searched, so the error path names the view that failed.
    int id;
    missingId: {
      // Search order is background, fl_loading, iv_one_pic; a break skips the rest.
      id = R.id.background;
      ImageView background = ViewUtils.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewUtils.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      BigImageView ivOnePic = ViewUtils.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityPicViewBinding((RelativeLayout) rootView, background, flLoading,
          ivOnePic);
    }
    // The failing id becomes its resource name, e.g. ending in id/fl_loading, in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
