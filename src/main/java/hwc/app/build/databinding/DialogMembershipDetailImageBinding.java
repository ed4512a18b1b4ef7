/*
 * Gives typed access to the dialog_membership_detail_image layout: a ConstraintLayout root
 * containing a ViewPager2, a nested ConstraintLayout and a close image. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the three children in order and
 * returns a binding only when all of them exist. Otherwise it throws, naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogMembershipDetailImageBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivClose;

  private DialogMembershipDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerView, @NonNull ConstraintLayout clBg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clBg = clBg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added to parent
    // separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_membership_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner_view, cl_bg, ivClose, mixing snake_case and camel-case IDs.
    // If cl_bg is absent, the break happens with id set to R.id.cl_bg, and ivClose is never looked
    // up.
    missingId: {
      id = R.id.banner_view;
      ViewPager2 bannerView = ViewUtils.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewUtils.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown after all three lookups.
      return new DialogMembershipDetailImageBinding((ConstraintLayout) rootView, bannerView, clBg,
          ivClose);
    }
    // Converts the ID saved at the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
