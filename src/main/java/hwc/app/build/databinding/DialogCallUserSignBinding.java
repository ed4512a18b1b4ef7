/*
 * Wraps the view tree inflated from the dialog_call_user_sign layout and holds typed references to
 * eleven of its child views, so callers reach them through fields instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * by id before it calls the private constructor, so a returned instance never holds a missing
 * view. A missing child stops the bind with a NullPointerException naming that child's resource,
 * and the root itself must be a ConstraintLayout because bind casts it without checking.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCallUserSignBinding implements BindingHolder {
  /**
   * The inflated root, exposed only through getRoot and also the view that bind searches for each
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NiceImageView ivBannerPic;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBannerLimit;

  @NonNull
  public final TextView tvGiftBagBuy;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWelcomeText;

  private DialogCallUserSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clContainer,
      @NonNull Guideline guideline, @NonNull NiceImageView ivBannerPic,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBannerLimit, @NonNull TextView tvGiftBagBuy, @NonNull TextView tvTimer,
      @NonNull TextView tvWelcomeText) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivBannerPic = ivBannerPic;
    this.ivPic = ivPic;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.tvBannerLimit = tvBannerLimit;
    this.tvGiftBagBuy = tvGiftBagBuy;
    this.tvTimer = tvTimer;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the inflater has no
   * container to build the root's layout params from.
   */
  @NonNull
  public static DialogCallUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from that
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_call_user_sign, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallUserSignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null and skips the return. The lookups run
    // in a fixed order, so if several views are absent only the first missing id is reported.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewUtils.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_banner_pic;
      NiceImageView ivBannerPic = ViewUtils.findChildViewById(rootView, id);
      if (ivBannerPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_banner_limit;
      TextView tvBannerLimit = ViewUtils.findChildViewById(rootView, id);
      if (tvBannerLimit == null) {
        break missingId;
      }

      id = R.id.tv_gift_bag_buy;
      TextView tvGiftBagBuy = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftBagBuy == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewUtils.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_welcome_text;
      TextView tvWelcomeText = ViewUtils.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // and it runs only after all eleven lookups have succeeded.
      return new DialogCallUserSignBinding((ConstraintLayout) rootView, clBanner, clContainer,
          guideline, ivBannerPic, ivPic, ivTitle, recyclerView, tvBannerLimit, tvGiftBagBuy,
          tvTimer, tvWelcomeText);
    }
    // getResourceName turns the numeric id that the break left behind into its full
    // package:type/entry name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
