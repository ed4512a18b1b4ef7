/*
 * Binds two background image views and a custom view that the color name layout inflates straight
 * into a parent the caller gives. Unlike the other holders, it has no inflate without a parent.
 * The parent itself becomes the root that bind searches, so getRoot returns that parent, which may
 * hold other children as well.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.test.view.XfermodeView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ViewColorNameBinding implements BindingHolder {
  /**
   * Plain View because the root is whatever parent or view reaches bind, and no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final XfermodeView xfermodeView;

  private ViewColorNameBinding(@NonNull View rootView, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg, @NonNull XfermodeView xfermodeView) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
    this.xfermodeView = xfermodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated, because the @NonNull annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to it, so the
    // returned view is ignored and bind runs on parent.
    inflater.inflate(R.layout.view_color_name, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewColorNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is iv_bottom_bg, iv_top_bg, xfermode_view, and the first one absent is the one
      // reported.
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.xfermode_view;
      XfermodeView xfermodeView = (XfermodeView) ViewUtils.findChildViewById(rootView, id);
      if (xfermodeView == null) {
        break missingId;
      }

      return new ViewColorNameBinding(rootView, ivBottomBg, ivTopBg, xfermodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
