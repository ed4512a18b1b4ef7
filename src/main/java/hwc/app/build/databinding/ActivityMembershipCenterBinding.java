/*
 * Binds the activity_membership_center layout, whose root must be a ConstraintLayout, to twenty
 * public view fields. inflate creates the tree from the layout resource and passes its root to
 * bind. bind reuses that root itself as clBackground, then looks up the nineteen other views by id
 * in a fixed order and hands them all to the private constructor. The first lookup that returns
 * null ends binding with a NullPointerException naming that id, so every listed id must exist in
 * the layout with a view type matching its cast.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.vip.view.MembershipPanelView;
import com.callerex.skwy.vip.view.NenoTextView;
import com.callerex.skwy.vip.view.VipUserReplaceView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityMembershipCenterBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the one root view, so it is never looked
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final FrameLayout flOpenUserList;

  /**
   * A ConstraintLayout Group holds no content of its own; setting its visibility applies to the
   * views it references, which is why it is bound like any other child.
   */
  @NonNull
  public final Group gpOpened;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final VipUserReplaceView itemVipUser;

  /**
   * Typed as plain View, so bind applies no cast and the layout may use any view class for this
   * id.
   */
  @NonNull
  public final View ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final NenoTextView ntVipLevel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final BaseToolBar toolbar;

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

  @NonNull
  public final MembershipPanelView vBottomPanel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMembershipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull FrameLayout flOpenUserList,
      @NonNull Group gpOpened, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull VipUserReplaceView itemVipUser, @NonNull View ivVipBg,
      @NonNull AppCompatImageView ivVipIcon, @NonNull NenoTextView ntVipLevel,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDetail, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvEveryDay, @NonNull TextView tvNoOpen, @NonNull TextView tvVipRulues,
      @NonNull TextView tvVipSpeed, @NonNull TextView tvVipTime, @NonNull TextView tvVipValue,
      @NonNull MembershipPanelView vBottomPanel) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.flOpenUserList = flOpenUserList;
    this.gpOpened = gpOpened;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.itemVipUser = itemVipUser;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.ntVipLevel = ntVipLevel;
    this.progressBar = progressBar;
    this.rvDetail = rvDetail;
    this.toolbar = toolbar;
    this.tvEveryDay = tvEveryDay;
    this.tvNoOpen = tvNoOpen;
    this.tvVipRulues = tvVipRulues;
    this.tvVipSpeed = tvVipSpeed;
    this.tvVipTime = tvVipTime;
    this.tvVipValue = tvVipValue;
    this.vBottomPanel = vBottomPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind always
    // gets the ConstraintLayout it expects; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_membership_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCenterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step stores id before its lookup, and a null result breaks out of this block past the
    // return. For example, if fl_open_user_list and gpOpened are found but image is not, id still
    // holds R.id.image when the exception code runs, and the sixteen later lookups are skipped.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, never with the missing-view message.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.fl_open_user_list;
      FrameLayout flOpenUserList = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flOpenUserList == null) {
        break missingId;
      }

      id = R.id.gpOpened;
      Group gpOpened = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpOpened == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.itemVipUser;
      VipUserReplaceView itemVipUser = (VipUserReplaceView) ViewUtils.findChildViewById(rootView, id);
      if (itemVipUser == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      View ivVipBg = ViewUtils.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.nt_vip_level;
      NenoTextView ntVipLevel = (NenoTextView) ViewUtils.findChildViewById(rootView, id);
      if (ntVipLevel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tvNoOpen;
      TextView tvNoOpen = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tvVipRulues;
      TextView tvVipRulues = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvVipRulues == null) {
        break missingId;
      }

      id = R.id.tv_vip_speed;
      TextView tvVipSpeed = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvVipSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      TextView tvVipValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      // This is the final lookup; once it succeeds all nineteen children were found and the return
      // below runs.
      id = R.id.v_bottom_panel;
      MembershipPanelView vBottomPanel = (MembershipPanelView) ViewUtils.findChildViewById(rootView, id);
      if (vBottomPanel == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clBackground; this second cast cannot fail
      // because the same cast already succeeded at the top of the block.
      return new ActivityMembershipCenterBinding((ConstraintLayout) rootView, clBackground,
          flOpenUserList, gpOpened, image, image2, image3, itemVipUser, ivVipBg, ivVipIcon,
          ntVipLevel, progressBar, rvDetail, toolbar, tvEveryDay, tvNoOpen, tvVipRulues, tvVipSpeed,
          tvVipTime, tvVipValue, vBottomPanel);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name, pointing
    // at the exact id that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
