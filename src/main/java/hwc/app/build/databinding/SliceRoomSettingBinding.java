/*
 * Holds typed references to the views of the room settings layout, so callers use fields instead
 * of repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all of them
 * are found. The first missing id aborts with a NullPointerException naming that resource, and the
 * final fields are set once in the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder, so code typed against that interface can reach the root through
 * getRoot without knowing which layout it holds.
 */
public final class SliceRoomSettingBinding implements BindingHolder {
  /**
   * Root passed to bind, kept private and exposed only through getRoot; it is the same object as
   * sliceRoomSetting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkCp;

  @NonNull
  public final CheckBox checkFollowRoom;

  @NonNull
  public final ConstraintLayout clRoomName;

  @NonNull
  public final ConstraintLayout clRoomNotice;

  @NonNull
  public final ConstraintLayout clRoomPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoomSettingContainer;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTypeContainer;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RelativeLayout rlChangeVoice;

  @NonNull
  public final RelativeLayout rlLockRoom;

  @NonNull
  public final RelativeLayout rlReverberation;

  @NonNull
  public final RelativeLayout rlSaveRoomBg;

  @NonNull
  public final RelativeLayout rlSaveRoomBgCheck;

  @NonNull
  public final RelativeLayout rlShowDetail;

  /**
   * Not found by id: bind fills it with the root itself cast to FrameLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final FrameLayout sliceRoomSetting;

  @NonNull
  public final RMSwitch switchBanChangeVoice;

  @NonNull
  public final RMSwitch switchBanReverberation;

  @NonNull
  public final RMSwitch switchRoomLock;

  @NonNull
  public final RMSwitch switchSaveRoomBg;

  @NonNull
  public final RMSwitch switchShowUserDetail;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagNotice;

  @NonNull
  public final TextView tagPwd;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final TextView textRoomNotice;

  @NonNull
  public final TextView textRoomPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor itself stores each argument in its matching field without any checks.
   */
  private SliceRoomSettingBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkCp,
      @NonNull CheckBox checkFollowRoom, @NonNull ConstraintLayout clRoomName,
      @NonNull ConstraintLayout clRoomNotice, @NonNull ConstraintLayout clRoomPwd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoomSettingContainer,
      @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llTypeContainer,
      @NonNull RecyclerView recyclerViewTag, @NonNull RecyclerView recyclerViewType,
      @NonNull RelativeLayout rlChangeVoice, @NonNull RelativeLayout rlLockRoom,
      @NonNull RelativeLayout rlReverberation, @NonNull RelativeLayout rlSaveRoomBg,
      @NonNull RelativeLayout rlSaveRoomBgCheck, @NonNull RelativeLayout rlShowDetail,
      @NonNull FrameLayout sliceRoomSetting, @NonNull RMSwitch switchBanChangeVoice,
      @NonNull RMSwitch switchBanReverberation, @NonNull RMSwitch switchRoomLock,
      @NonNull RMSwitch switchSaveRoomBg, @NonNull RMSwitch switchShowUserDetail,
      @NonNull TextView tagName, @NonNull TextView tagNotice, @NonNull TextView tagPwd,
      @NonNull TextView textRoomName, @NonNull TextView textRoomNotice,
      @NonNull TextView textRoomPwd, @NonNull TextView tvConfirm, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.checkCp = checkCp;
    this.checkFollowRoom = checkFollowRoom;
    this.clRoomName = clRoomName;
    this.clRoomNotice = clRoomNotice;
    this.clRoomPwd = clRoomPwd;
    this.ivClose = ivClose;
    this.llRoomSettingContainer = llRoomSettingContainer;
    this.llTagContainer = llTagContainer;
    this.llTypeContainer = llTypeContainer;
    this.recyclerViewTag = recyclerViewTag;
    this.recyclerViewType = recyclerViewType;
    this.rlChangeVoice = rlChangeVoice;
    this.rlLockRoom = rlLockRoom;
    this.rlReverberation = rlReverberation;
    this.rlSaveRoomBg = rlSaveRoomBg;
    this.rlSaveRoomBgCheck = rlSaveRoomBgCheck;
    this.rlShowDetail = rlShowDetail;
    this.sliceRoomSetting = sliceRoomSetting;
    this.switchBanChangeVoice = switchBanChangeVoice;
    this.switchBanReverberation = switchBanReverberation;
    this.switchRoomLock = switchRoomLock;
    this.switchSaveRoomBg = switchSaveRoomBg;
    this.switchShowUserDetail = switchShowUserDetail;
    this.tagName = tagName;
    this.tagNotice = tagNotice;
    this.tagPwd = tagPwd;
    this.textRoomName = textRoomName;
    this.textRoomNotice = textRoomNotice;
    this.textRoomPwd = textRoomPwd;
    this.tvConfirm = tvConfirm;
    this.tvTagTitle = tvTagTitle;
  }

  /**
   * Returns the view passed to bind, which for the inflate overloads is the newly inflated layout
   * root; it is attached to a container only when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static SliceRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.slice_room_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids, not only one from inflate; rootView must also
   * be a FrameLayout, or the cast partway through the lookups throws ClassCastException.
   */
  @NonNull
  public static SliceRoomSettingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break skips the return and lands on the throw below, so finding every
    // view is the only way to return a binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported; for example, if check_cp exists but check_follow_room does not, id ends as
      // R.id.check_follow_room and the message names it.
      id = R.id.check_cp;
      CheckBox checkCp = ViewUtils.findChildViewById(rootView, id);
      if (checkCp == null) {
        break missingId;
      }

      id = R.id.check_follow_room;
      CheckBox checkFollowRoom = ViewUtils.findChildViewById(rootView, id);
      if (checkFollowRoom == null) {
        break missingId;
      }

      id = R.id.cl_room_name;
      ConstraintLayout clRoomName = ViewUtils.findChildViewById(rootView, id);
      if (clRoomName == null) {
        break missingId;
      }

      id = R.id.cl_room_notice;
      ConstraintLayout clRoomNotice = ViewUtils.findChildViewById(rootView, id);
      if (clRoomNotice == null) {
        break missingId;
      }

      id = R.id.cl_room_pwd;
      ConstraintLayout clRoomPwd = ViewUtils.findChildViewById(rootView, id);
      if (clRoomPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_room_setting_container;
      LinearLayout llRoomSettingContainer = ViewUtils.findChildViewById(rootView, id);
      if (llRoomSettingContainer == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewUtils.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_type_container;
      LinearLayout llTypeContainer = ViewUtils.findChildViewById(rootView, id);
      if (llTypeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.rl_change_voice;
      RelativeLayout rlChangeVoice = ViewUtils.findChildViewById(rootView, id);
      if (rlChangeVoice == null) {
        break missingId;
      }

      id = R.id.rl_lock_room;
      RelativeLayout rlLockRoom = ViewUtils.findChildViewById(rootView, id);
      if (rlLockRoom == null) {
        break missingId;
      }

      id = R.id.rl_reverberation;
      RelativeLayout rlReverberation = ViewUtils.findChildViewById(rootView, id);
      if (rlReverberation == null) {
        break missingId;
      }

      id = R.id.rl_save_room_bg;
      RelativeLayout rlSaveRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (rlSaveRoomBg == null) {
        break missingId;
      }

      id = R.id.rl_save_room_bg_check;
      RelativeLayout rlSaveRoomBgCheck = ViewUtils.findChildViewById(rootView, id);
      if (rlSaveRoomBgCheck == null) {
        break missingId;
      }

      id = R.id.rl_show_detail;
      RelativeLayout rlShowDetail = ViewUtils.findChildViewById(rootView, id);
      if (rlShowDetail == null) {
        break missingId;
      }

      // The cast comes after the sixteen container and row lookups, so a root of another type
      // still reports a missing earlier child first, and otherwise throws ClassCastException here
      // before the switches are checked.
      FrameLayout sliceRoomSetting = (FrameLayout) rootView;

      // The five switches are required like every other child; a layout without any one of them
      // fails here even if the rest of the screen is present.
      id = R.id.switch_ban_change_voice;
      RMSwitch switchBanChangeVoice = ViewUtils.findChildViewById(rootView, id);
      if (switchBanChangeVoice == null) {
        break missingId;
      }

      id = R.id.switch_ban_reverberation;
      RMSwitch switchBanReverberation = ViewUtils.findChildViewById(rootView, id);
      if (switchBanReverberation == null) {
        break missingId;
      }

      id = R.id.switch_room_lock;
      RMSwitch switchRoomLock = ViewUtils.findChildViewById(rootView, id);
      if (switchRoomLock == null) {
        break missingId;
      }

      id = R.id.switch_save_room_bg;
      RMSwitch switchSaveRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (switchSaveRoomBg == null) {
        break missingId;
      }

      id = R.id.switch_show_user_detail;
      RMSwitch switchShowUserDetail = ViewUtils.findChildViewById(rootView, id);
      if (switchShowUserDetail == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewUtils.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_notice;
      TextView tagNotice = ViewUtils.findChildViewById(rootView, id);
      if (tagNotice == null) {
        break missingId;
      }

      id = R.id.tag_pwd;
      TextView tagPwd = ViewUtils.findChildViewById(rootView, id);
      if (tagPwd == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      TextView textRoomName = ViewUtils.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      id = R.id.text_room_notice;
      TextView textRoomNotice = ViewUtils.findChildViewById(rootView, id);
      if (textRoomNotice == null) {
        break missingId;
      }

      id = R.id.text_room_pwd;
      TextView textRoomPwd = ViewUtils.findChildViewById(rootView, id);
      if (textRoomPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Last required lookup; passing it means every field the constructor needs is non-null.
      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and sliceRoomSetting return
      // the same FrameLayout.
      return new SliceRoomSettingBinding((FrameLayout) rootView, checkCp, checkFollowRoom, clRoomName, clRoomNotice, clRoomPwd, ivClose, llRoomSettingContainer, llTagContainer, llTypeContainer, recyclerViewTag, recyclerViewType, rlChangeVoice, rlLockRoom, rlReverberation, rlSaveRoomBg, rlSaveRoomBgCheck, rlShowDetail, sliceRoomSetting, switchBanChangeVoice, switchBanReverberation, switchRoomLock, switchSaveRoomBg, switchShowUserDetail, tagName, tagNotice, tagPwd, textRoomName, textRoomNotice, textRoomPwd, tvConfirm, tvTagTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if the
    // id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
