/*
 * Binds the views of the activity_chat_setting layout to typed final fields, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the 27 children by id under the root, then passes them with the root
 * to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance is set. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityChatSettingBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuietlyAccess;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views, yet it is looked up
   * and required here like any visible child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUserTitle;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Like switchTop, this is an RMSwitch; the binding stores only the reference and neither reads
   * nor sets its checked state.
   */
  @NonNull
  public final RMSwitch switchQuietlyAccess;

  @NonNull
  public final RMSwitch switchTop;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * This field and several other tv-prefixed fields are typed FrameLayout rather than TextView, so
   * the declared type, not the prefix, decides which methods callers can use on them.
   */
  @NonNull
  public final FrameLayout tvAddBlack;

  @NonNull
  public final FrameLayout tvAddDepthFriend;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final FrameLayout tvDeleteHistory;

  @NonNull
  public final FrameLayout tvMicUpSetting;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvQuietlyAccessTitle;

  @NonNull
  public final FrameLayout tvRelieveDepthFriend;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvToUserTitle;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * The four view* fields are plain View instances, so only generic View operations are available
   * on them without a cast.
   */
  @NonNull
  public final View viewAddDepthFriendLine;

  @NonNull
  public final View viewDepthFriendLine;

  @NonNull
  public final View viewQuietlyAccessLine;

  @NonNull
  public final View viewRelieveDepthFriendLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks and just stores references.
   */
  private ActivityChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuietlyAccess, @NonNull Guideline guideLine,
      @NonNull UserPicView ivPic, @NonNull LinearLayout llRemark, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llUserTitle, @NonNull RelativeLayout rlUserInfo,
      @NonNull RMSwitch switchQuietlyAccess, @NonNull RMSwitch switchTop,
      @NonNull BaseToolBar toolbar, @NonNull FrameLayout tvAddBlack,
      @NonNull FrameLayout tvAddDepthFriend, @NonNull TextView tvDeleteFriend,
      @NonNull FrameLayout tvDeleteHistory, @NonNull FrameLayout tvMicUpSetting,
      @NonNull UserNameView tvName, @NonNull TextView tvQuietlyAccessTitle,
      @NonNull FrameLayout tvRelieveDepthFriend, @NonNull TextView tvRemark,
      @NonNull TextView tvToUserTitle, @NonNull TextView tvTop1, @NonNull TextView tvUserId,
      @NonNull TextView tvUserTitle, @NonNull View viewAddDepthFriendLine,
      @NonNull View viewDepthFriendLine, @NonNull View viewQuietlyAccessLine,
      @NonNull View viewRelieveDepthFriendLine) {
    this.rootView = rootView;
    this.clQuietlyAccess = clQuietlyAccess;
    this.guideLine = guideLine;
    this.ivPic = ivPic;
    this.llRemark = llRemark;
    this.llReport = llReport;
    this.llUserTitle = llUserTitle;
    this.rlUserInfo = rlUserInfo;
    this.switchQuietlyAccess = switchQuietlyAccess;
    this.switchTop = switchTop;
    this.toolbar = toolbar;
    this.tvAddBlack = tvAddBlack;
    this.tvAddDepthFriend = tvAddDepthFriend;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvMicUpSetting = tvMicUpSetting;
    this.tvName = tvName;
    this.tvQuietlyAccessTitle = tvQuietlyAccessTitle;
    this.tvRelieveDepthFriend = tvRelieveDepthFriend;
    this.tvRemark = tvRemark;
    this.tvToUserTitle = tvToUserTitle;
    this.tvTop1 = tvTop1;
    this.tvUserId = tvUserId;
    this.tvUserTitle = tvUserTitle;
    this.viewAddDepthFriendLine = viewAddDepthFriendLine;
    this.viewDepthFriendLine = viewDepthFriendLine;
    this.viewQuietlyAccessLine = viewQuietlyAccessLine;
    this.viewRelieveDepthFriendLine = viewRelieveDepthFriendLine;
  }

  /**
   * Returns the same root that was passed to bind, the LinearLayout holding every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attaching is then done by hand, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated activity_chat_setting tree and checks every required child before
   * building the binding.
   */
  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the throw below,
    // with id still holding the failed id. For example, if ll_report is absent, the lookups from
    // clQuietlyAccess through ll_remark succeed, id is R.id.ll_report at the break, and the
    // message names that resource.
    missingId: {
      // Lookups run in field-name order. When several views are missing, only the first in this
      // order is reported, and fixing it may expose the next.
      id = R.id.clQuietlyAccess;
      ConstraintLayout clQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (clQuietlyAccess == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewUtils.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewUtils.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewUtils.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_user_title;
      LinearLayout llUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewUtils.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.switchQuietlyAccess;
      RMSwitch switchQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (switchQuietlyAccess == null) {
        break missingId;
      }

      id = R.id.switch_top;
      RMSwitch switchTop = ViewUtils.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_black;
      FrameLayout tvAddBlack = ViewUtils.findChildViewById(rootView, id);
      if (tvAddBlack == null) {
        break missingId;
      }

      id = R.id.tv_add_depth_friend;
      FrameLayout tvAddDepthFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvAddDepthFriend == null) {
        break missingId;
      }

      id = R.id.tv_delete_friend;
      TextView tvDeleteFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvDeleteFriend == null) {
        break missingId;
      }

      id = R.id.tv_delete_history;
      FrameLayout tvDeleteHistory = ViewUtils.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tv_mic_up_setting;
      FrameLayout tvMicUpSetting = ViewUtils.findChildViewById(rootView, id);
      if (tvMicUpSetting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuietlyAccessTitle;
      TextView tvQuietlyAccessTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvQuietlyAccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_relieve_depth_friend;
      FrameLayout tvRelieveDepthFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvRelieveDepthFriend == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewUtils.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_to_user_title;
      TextView tvToUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvToUserTitle == null) {
        break missingId;
      }

      id = R.id.tvTop1;
      TextView tvTop1 = ViewUtils.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewUtils.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.view_add_depth_friend_line;
      View viewAddDepthFriendLine = ViewUtils.findChildViewById(rootView, id);
      if (viewAddDepthFriendLine == null) {
        break missingId;
      }

      id = R.id.view_depth_friend_line;
      View viewDepthFriendLine = ViewUtils.findChildViewById(rootView, id);
      if (viewDepthFriendLine == null) {
        break missingId;
      }

      id = R.id.view_quietly_access_line;
      View viewQuietlyAccessLine = ViewUtils.findChildViewById(rootView, id);
      if (viewQuietlyAccessLine == null) {
        break missingId;
      }

      id = R.id.view_relieve_depth_friend_line;
      View viewRelieveDepthFriendLine = ViewUtils.findChildViewById(rootView, id);
      if (viewRelieveDepthFriendLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is itself a LinearLayout, so bind
      // must receive the layout's root, not one of its children.
      return new ActivityChatSettingBinding((LinearLayout) rootView, clQuietlyAccess, guideLine,
          ivPic, llRemark, llReport, llUserTitle, rlUserInfo, switchQuietlyAccess, switchTop,
          toolbar, tvAddBlack, tvAddDepthFriend, tvDeleteFriend, tvDeleteHistory, tvMicUpSetting,
          tvName, tvQuietlyAccessTitle, tvRelieveDepthFriend, tvRemark, tvToUserTitle, tvTop1,
          tvUserId, tvUserTitle, viewAddDepthFriendLine, viewDepthFriendLine, viewQuietlyAccessLine,
          viewRelieveDepthFriendLine);
    }
    // getResourceName yields the full package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
