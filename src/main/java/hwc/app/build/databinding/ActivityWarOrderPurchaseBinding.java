/*
 * Wraps the activity_war_order_purchase layout in a holder with typed references to its images,
 * unlock-level texts, scroll content, list, pager, toolbar and two payment option containers. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and constructs
 * the holder only when all 19 are present. A missing child stops the lookups, and its resource
 * name goes into a NullPointerException. Callers then read the public fields, and getRoot returns
 * the ConstraintLayout root.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWarOrderPurchaseBinding implements BindingHolder {
  /**
   * Private root of the tree. It is exposed only via getRoot and must be a ConstraintLayout for
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  /**
   * Typed as a plain View, so callers get only the base View API for it despite the image-style
   * name.
   */
  @NonNull
  public final View ivBgBackground;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final AppCompatImageView ivUnlockLevel;

  @NonNull
  public final ConstraintLayout linUnlockInfo;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * This field is a LinearLayoutCompat container, not a TextView. The same holds for tvWxPay
   * below.
   */
  @NonNull
  public final LinearLayoutCompat tvAlipay;

  @NonNull
  public final TextView tvUnlockLevel;

  @NonNull
  public final TextView tvUnlockLevelInfo;

  @NonNull
  public final LinearLayoutCompat tvWxPay;

  /**
   * vAlipay and vWxPay are plain View references paired with the two payment containers above.
   */
  @NonNull
  public final View vAlipay;

  @NonNull
  public final View vWxPay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopStatusBar;

  private ActivityWarOrderPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull View ivBgBackground, @NonNull AppCompatImageView ivSubmit,
      @NonNull AppCompatImageView ivUnlockLevel, @NonNull ConstraintLayout linUnlockInfo,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView recyclerViewContent,
      @NonNull BaseToolBar toolbar, @NonNull LinearLayoutCompat tvAlipay,
      @NonNull TextView tvUnlockLevel, @NonNull TextView tvUnlockLevelInfo,
      @NonNull LinearLayoutCompat tvWxPay, @NonNull View vAlipay, @NonNull View vWxPay,
      @NonNull ViewPager2 viewPager, @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.background = background;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivBgBackground = ivBgBackground;
    this.ivSubmit = ivSubmit;
    this.ivUnlockLevel = ivUnlockLevel;
    this.linUnlockInfo = linUnlockInfo;
    this.nsvContent = nsvContent;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvUnlockLevel = tvUnlockLevel;
    this.tvUnlockLevelInfo = tvUnlockLevelInfo;
    this.tvWxPay = tvWxPay;
    this.vAlipay = vAlipay;
    this.vWxPay = vWxPay;
    this.viewPager = viewPager;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens through addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_war_order_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarOrderPurchaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If image1 and viewPager are both missing, the block breaks at
      // image1 and that id is the one reported.
      id = R.id.background;
      AppCompatImageView background = ViewUtils.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewUtils.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewUtils.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewUtils.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The local's declared type is View, so this check only asks that some view with this id
      // exists, whatever its class.
      id = R.id.iv_bg_background;
      View ivBgBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      AppCompatImageView ivSubmit = ViewUtils.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_unlock_level;
      AppCompatImageView ivUnlockLevel = ViewUtils.findChildViewById(rootView, id);
      if (ivUnlockLevel == null) {
        break missingId;
      }

      id = R.id.lin_unlock_info;
      ConstraintLayout linUnlockInfo = ViewUtils.findChildViewById(rootView, id);
      if (linUnlockInfo == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewUtils.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup is typed LinearLayoutCompat to match the field, even though the id reads like a
      // text view.
      id = R.id.tv_alipay;
      LinearLayoutCompat tvAlipay = ViewUtils.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_unlock_level;
      TextView tvUnlockLevel = ViewUtils.findChildViewById(rootView, id);
      if (tvUnlockLevel == null) {
        break missingId;
      }

      id = R.id.tv_unlock_level_info;
      TextView tvUnlockLevelInfo = ViewUtils.findChildViewById(rootView, id);
      if (tvUnlockLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      LinearLayoutCompat tvWxPay = ViewUtils.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.v_alipay;
      View vAlipay = ViewUtils.findChildViewById(rootView, id);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.v_wx_pay;
      View vWxPay = ViewUtils.findChildViewById(rootView, id);
      if (vWxPay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the final check. Past it, every one of the 19 children has been found and none of
      // the constructor arguments is null.
      id = R.id.view_top_status_bar;
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here rather than reaching the missing-id path.
      return new ActivityWarOrderPurchaseBinding((ConstraintLayout) rootView, background, image1,
          image2, image3, ivBgBackground, ivSubmit, ivUnlockLevel, linUnlockInfo, nsvContent,
          recyclerViewContent, toolbar, tvAlipay, tvUnlockLevel, tvUnlockLevelInfo, tvWxPay,
          vAlipay, vWxPay, viewPager, viewTopStatusBar);
    }
    // Only reached after a break, with id holding the last id looked up. getResourceName gives the
    // message a readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
