/*
 * Binds the view_room_level_anim layout, rooted in a FrameLayout, to fifteen final fields: frame
 * and linear layouts, OvalImageViews, an ImageView, two PAGViews and five FontTextViews. Both
 * inflate overloads end in bind, which looks up fourteen of them by id in a fixed order and takes
 * flRoomLevelChangeAnim straight from the root. The binding is built only after every lookup
 * returns a view; the first null aborts with an exception naming that id. Because
 * flRoomLevelChangeAnim and getRoot() are the same object, callers may use either to reach the
 * root.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomLevelAnimBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProtected;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout flRoomLevelChangeAnim;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final OvalImageView ivProtectedPic;

  @NonNull
  public final ImageView ivWealthCharmIcon;

  @NonNull
  public final OvalImageView ivWealthCharmUpgradePic;

  @NonNull
  public final LinearLayout llProtectedDesc;

  @NonNull
  public final LinearLayout llWealthCharmUpgrade;

  @NonNull
  public final PAGView pagViewProtected;

  @NonNull
  public final PAGView pagViewUpgrade;

  @NonNull
  public final FontTextView tvProtectedDesc;

  @NonNull
  public final FontTextView tvProtectedName;

  @NonNull
  public final FontTextView tvUpgradeDesc;

  @NonNull
  public final FontTextView tvWealthCharmDesc;

  @NonNull
  public final FontTextView tvWealthCharmUpgradeName;

  /**
   * Stores each view as given; bind passes the root twice, once as rootView and once as
   * flRoomLevelChangeAnim.
   */
  private ViewRoomLevelAnimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProtected, @NonNull FrameLayout flRoomLevelChangeAnim,
      @NonNull FrameLayout flUpgrade, @NonNull OvalImageView ivProtectedPic,
      @NonNull ImageView ivWealthCharmIcon, @NonNull OvalImageView ivWealthCharmUpgradePic,
      @NonNull LinearLayout llProtectedDesc, @NonNull LinearLayout llWealthCharmUpgrade,
      @NonNull PAGView pagViewProtected, @NonNull PAGView pagViewUpgrade,
      @NonNull FontTextView tvProtectedDesc, @NonNull FontTextView tvProtectedName,
      @NonNull FontTextView tvUpgradeDesc, @NonNull FontTextView tvWealthCharmDesc,
      @NonNull FontTextView tvWealthCharmUpgradeName) {
    this.rootView = rootView;
    this.flProtected = flProtected;
    this.flRoomLevelChangeAnim = flRoomLevelChangeAnim;
    this.flUpgrade = flUpgrade;
    this.ivProtectedPic = ivProtectedPic;
    this.ivWealthCharmIcon = ivWealthCharmIcon;
    this.ivWealthCharmUpgradePic = ivWealthCharmUpgradePic;
    this.llProtectedDesc = llProtectedDesc;
    this.llWealthCharmUpgrade = llWealthCharmUpgrade;
    this.pagViewProtected = pagViewProtected;
    this.pagViewUpgrade = pagViewUpgrade;
    this.tvProtectedDesc = tvProtectedDesc;
    this.tvProtectedName = tvProtectedName;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.tvWealthCharmDesc = tvWealthCharmDesc;
    this.tvWealthCharmUpgradeName = tvWealthCharmUpgradeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, identical to flRoomLevelChangeAnim, which is also the view
    // inflate attaches to parent.
    return rootView;
  }

  @NonNull
  public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; the following
    // addView is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_level_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomLevelAnimBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the root-derived field below does not change it.
    int id;
    missingId: {
      id = R.id.fl_protected;
      FrameLayout flProtected = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flProtected == null) {
        break missingId;
      }

      // The root view itself is the level change animation container
      FrameLayout flRoomLevelChangeAnim = (FrameLayout) rootView;

      // Since the root step performs no lookup, the next possible failure point after fl_protected
      // is fl_upgrade: if it is missing, id is R.id.fl_upgrade.
      id = R.id.fl_upgrade;
      FrameLayout flUpgrade = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flUpgrade == null) {
        break missingId;
      }

      // ivProtectedPic and ivWealthCharmUpgradePic are both cast to OvalImageView; a plain
      // ImageView under either id would throw ClassCastException instead of NullPointerException.
      id = R.id.iv_protected_pic;
      OvalImageView ivProtectedPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivProtectedPic == null) {
        break missingId;
      }

      id = R.id.iv_wealth_charm_icon;
      ImageView ivWealthCharmIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWealthCharmIcon == null) {
        break missingId;
      }

      id = R.id.iv_wealth_charm_upgrade_pic;
      OvalImageView ivWealthCharmUpgradePic =
          (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWealthCharmUpgradePic == null) {
        break missingId;
      }

      id = R.id.ll_protected_desc;
      LinearLayout llProtectedDesc = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llProtectedDesc == null) {
        break missingId;
      }

      id = R.id.ll_wealth_charm_upgrade;
      LinearLayout llWealthCharmUpgrade = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llWealthCharmUpgrade == null) {
        break missingId;
      }

      // Both PAGViews are required: if either is absent the binding is not built, even when all
      // text and image views exist.
      id = R.id.pag_view_protected;
      PAGView pagViewProtected = (PAGView) ViewUtils.findChildViewById(rootView, id);
      if (pagViewProtected == null) {
        break missingId;
      }

      id = R.id.pag_view_upgrade;
      PAGView pagViewUpgrade = (PAGView) ViewUtils.findChildViewById(rootView, id);
      if (pagViewUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_protected_desc;
      FontTextView tvProtectedDesc = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvProtectedDesc == null) {
        break missingId;
      }

      id = R.id.tv_protected_name;
      FontTextView tvProtectedName = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvProtectedName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc;
      FontTextView tvUpgradeDesc = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_charm_desc;
      FontTextView tvWealthCharmDesc = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWealthCharmDesc == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all fourteen ids resolved.
      id = R.id.tv_wealth_charm_upgrade_name;
      FontTextView tvWealthCharmUpgradeName =
          (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWealthCharmUpgradeName == null) {
        break missingId;
      }

      // The root cast here always succeeds by this point, since the same cast for
      // flRoomLevelChangeAnim ran earlier; a root of another type throws ClassCastException there,
      // right after the fl_protected lookup.
      return new ViewRoomLevelAnimBinding((FrameLayout) rootView, flProtected,
          flRoomLevelChangeAnim, flUpgrade, ivProtectedPic, ivWealthCharmIcon,
          ivWealthCharmUpgradePic, llProtectedDesc, llWealthCharmUpgrade, pagViewProtected,
          pagViewUpgrade, tvProtectedDesc, tvProtectedName, tvUpgradeDesc, tvWealthCharmDesc,
          tvWealthCharmUpgradeName);
    }
    // For example, with every view present but tv_upgrade_desc, id is R.id.tv_upgrade_desc and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
