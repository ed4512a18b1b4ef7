/*
 * Holds typed references to fifteen views of an inflated item_member_center_image layout,
 * including two ConstraintLayout Groups and several app-specific view classes. Either inflate
 * overload hands the new root to bind. bind resolves the fifteen ids in field order and constructs
 * the binding only when every one is found. The first missing id ends the lookups and raises a
 * NullPointerException naming it, so a partly filled binding cannot be created.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.vip.view.NenoTextView;
import com.callerex.skwy.vip.view.VipUserReplaceView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * All fifteen public fields are final and non-null after construction; callers read them directly
 * instead of searching the tree again.
 */
public final class ItemMemberCenterImageBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOpenUserList;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting
   * visibility on gpNoOpen or gpOpened shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group gpNoOpen;

  @NonNull
  public final Group gpOpened;

  @NonNull
  public final VipUserReplaceView itemVipUser;

  @NonNull
  public final NiceImageView ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final NenoTextView ntVipLevel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvVipRulues;

  @NonNull
  public final TextView tvVipSpeed;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipValue;

  /**
   * Only bind calls this constructor, passing the views in the same order the fields are declared.
   */
  private ItemMemberCenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOpenUserList, @NonNull Group gpNoOpen, @NonNull Group gpOpened,
      @NonNull VipUserReplaceView itemVipUser, @NonNull NiceImageView ivVipBg,
      @NonNull AppCompatImageView ivVipIcon, @NonNull NenoTextView ntVipLevel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEveryDay, @NonNull TextView tvNoOpen,
      @NonNull TextView tvVipRulues, @NonNull TextView tvVipSpeed, @NonNull TextView tvVipTime,
      @NonNull TextView tvVipValue) {
    this.rootView = rootView;
    this.flOpenUserList = flOpenUserList;
    this.gpNoOpen = gpNoOpen;
    this.gpOpened = gpOpened;
    this.itemVipUser = itemVipUser;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.ntVipLevel = ntVipLevel;
    this.progressBar = progressBar;
    this.tvEveryDay = tvEveryDay;
    this.tvNoOpen = tvNoOpen;
    this.tvVipRulues = tvVipRulues;
    this.tvVipSpeed = tvVipSpeed;
    this.tvVipTime = tvVipTime;
    this.tvVipValue = tvVipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach; attaching, if
    // requested, happens in the addView below.
    View root = inflater.inflate(R.layout.item_member_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_open_user_list;
      FrameLayout flOpenUserList = ViewUtils.findChildViewById(rootView, id);
      if (flOpenUserList == null) {
        break missingId;
      }

      // Resource ids here mix camelCase (gpNoOpen) and snake_case (iv_vip_bg) while the fields are
      // all camelCase. The name in an error message can therefore differ in form from the field
      // name.
      id = R.id.gpNoOpen;
      Group gpNoOpen = ViewUtils.findChildViewById(rootView, id);
      if (gpNoOpen == null) {
        break missingId;
      }

      id = R.id.gpOpened;
      Group gpOpened = ViewUtils.findChildViewById(rootView, id);
      if (gpOpened == null) {
        break missingId;
      }

      id = R.id.itemVipUser;
      VipUserReplaceView itemVipUser = ViewUtils.findChildViewById(rootView, id);
      if (itemVipUser == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      NiceImageView ivVipBg = ViewUtils.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.nt_vip_level;
      NenoTextView ntVipLevel = ViewUtils.findChildViewById(rootView, id);
      if (ntVipLevel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = ViewUtils.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tvNoOpen;
      TextView tvNoOpen = ViewUtils.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tvVipRulues;
      TextView tvVipRulues = ViewUtils.findChildViewById(rootView, id);
      if (tvVipRulues == null) {
        break missingId;
      }

      id = R.id.tv_vip_speed;
      TextView tvVipSpeed = ViewUtils.findChildViewById(rootView, id);
      if (tvVipSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewUtils.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      TextView tvVipValue = ViewUtils.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemMemberCenterImageBinding((ConstraintLayout) rootView, flOpenUserList, gpNoOpen,
          gpOpened, itemVipUser, ivVipBg, ivVipIcon, ntVipLevel, progressBar, tvEveryDay, tvNoOpen,
          tvVipRulues, tvVipSpeed, tvVipTime, tvVipValue);
    }
    // For example, if progress_bar is absent, the lookups stop there, id is R.id.progress_bar, and
    // the message ends with "id/progress_bar" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
