/*
 * Binds the activity_roll_machine layout, whose root is a FrameLayout, to thirteen typed child
 * fields. These are a ConstraintLayout container, five ImageViews, a MarqueeView, a ShopToolBar, a
 * StatusBarHolderView, three ShapeTextViews and one TextView. Both inflate overloads end in bind,
 * which looks the children up in a fixed order and only then calls the private constructor. The
 * result is an immutable holder, or a NullPointerException naming the first child id that was not
 * found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.shop.view.ShopToolBar;
import com.sunfusheng.marqueeview.MarqueeView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRollMachineBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRollContainer;

  @NonNull
  public final ImageView ivRollHundred;

  @NonNull
  public final ImageView ivRollImg;

  @NonNull
  public final ImageView ivRollOne;

  @NonNull
  public final ImageView ivRollTen;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ShopToolBar shopToolbar;

  @NonNull
  public final StatusBarHolderView statusBarView;

  @NonNull
  public final ShapeTextView tvAutoDecomposeSetting;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final ShapeTextView tvPrizePreview;

  @NonNull
  public final ShapeTextView tvRollHelp;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private ActivityRollMachineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRollContainer, @NonNull ImageView ivRollHundred,
      @NonNull ImageView ivRollImg, @NonNull ImageView ivRollOne, @NonNull ImageView ivRollTen,
      @NonNull ImageView ivTitle, @NonNull MarqueeView marqueeView,
      @NonNull ShopToolBar shopToolbar, @NonNull StatusBarHolderView statusBarView,
      @NonNull ShapeTextView tvAutoDecomposeSetting, @NonNull TextView tvBottomTip,
      @NonNull ShapeTextView tvPrizePreview, @NonNull ShapeTextView tvRollHelp) {
    this.rootView = rootView;
    this.clRollContainer = clRollContainer;
    this.ivRollHundred = ivRollHundred;
    this.ivRollImg = ivRollImg;
    this.ivRollOne = ivRollOne;
    this.ivRollTen = ivRollTen;
    this.ivTitle = ivTitle;
    this.marqueeView = marqueeView;
    this.shopToolbar = shopToolbar;
    this.statusBarView = statusBarView;
    this.tvAutoDecomposeSetting = tvAutoDecomposeSetting;
    this.tvBottomTip = tvBottomTip;
    this.tvPrizePreview = tvPrizePreview;
    this.tvRollHelp = tvRollHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching afterwards with
    // addView keeps root pointing at the FrameLayout that bind expects, and a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_roll_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollMachineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // For example, if ivRollImg is missing, clRollContainer and ivRollHundred have already been
    // found. id now holds R.id.ivRollImg when the break happens, and the ten remaining lookups
    // never run.
    missingId: {
      id = R.id.clRollContainer;
      ConstraintLayout clRollContainer = ViewUtils.findChildViewById(rootView, id);
      if (clRollContainer == null) {
        break missingId;
      }

      id = R.id.ivRollHundred;
      ImageView ivRollHundred = ViewUtils.findChildViewById(rootView, id);
      if (ivRollHundred == null) {
        break missingId;
      }

      id = R.id.ivRollImg;
      ImageView ivRollImg = ViewUtils.findChildViewById(rootView, id);
      if (ivRollImg == null) {
        break missingId;
      }

      id = R.id.ivRollOne;
      ImageView ivRollOne = ViewUtils.findChildViewById(rootView, id);
      if (ivRollOne == null) {
        break missingId;
      }

      id = R.id.ivRollTen;
      ImageView ivRollTen = ViewUtils.findChildViewById(rootView, id);
      if (ivRollTen == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewUtils.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.shopToolbar;
      ShopToolBar shopToolbar = ViewUtils.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHolderView statusBarView = ViewUtils.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvAutoDecomposeSetting;
      ShapeTextView tvAutoDecomposeSetting = ViewUtils.findChildViewById(rootView, id);
      if (tvAutoDecomposeSetting == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewUtils.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvPrizePreview;
      ShapeTextView tvPrizePreview = ViewUtils.findChildViewById(rootView, id);
      if (tvPrizePreview == null) {
        break missingId;
      }

      id = R.id.tvRollHelp;
      ShapeTextView tvRollHelp = ViewUtils.findChildViewById(rootView, id);
      if (tvRollHelp == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's FrameLayout root. Any other root
      // throws ClassCastException.
      return new ActivityRollMachineBinding((FrameLayout) rootView, clRollContainer, ivRollHundred,
          ivRollImg, ivRollOne, ivRollTen, ivTitle, marqueeView, shopToolbar, statusBarView,
          tvAutoDecomposeSetting, tvBottomTip, tvPrizePreview, tvRollHelp);
    }
    // The resource name of the failed id is appended so the exception says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
