/*
 * Holds typed references to the act_sd_home layout's views: tab labels with unread counters, six
 * OvalImageView slots, a PAGView, a custom ActionEnterView and a set of containers. Either inflate
 * overload builds the layout and passes its root to bind. bind resolves 34 children one by one in
 * a fixed order and calls the private constructor only after every lookup succeeds, so each of the
 * 35 public fields is non-null in any instance. rlRoot is never looked up; it is the root view
 * itself, the same object getRoot returns. The first child that cannot be found ends binding with
 * a NullPointerException naming its resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.ActionEnterView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActSdHomeBinding implements BindingHolder {
  /**
   * Root of the layout, returned by getRoot; bind stores this same RelativeLayout in rlRoot as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHalf;

  @NonNull
  public final FrameLayout flOnlineCp2;

  @NonNull
  public final FrameLayout flOnlineCp3;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final FrameLayout idFlContainer;

  /**
   * Typed as the custom ActionEnterView, so the view under id_home_enter must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ActionEnterView idHomeEnter;

  /**
   * First of six OvalImageView fields; they map to the ids iv_online_cp_1 and iv_online_cp_2_1
   * through iv_online_cp_3_3, and bind resolves them in that order.
   */
  @NonNull
  public final OvalImageView ivOnlineCp1;

  @NonNull
  public final OvalImageView ivOnlineCp21;

  @NonNull
  public final OvalImageView ivOnlineCp22;

  @NonNull
  public final OvalImageView ivOnlineCp31;

  @NonNull
  public final OvalImageView ivOnlineCp32;

  @NonNull
  public final OvalImageView ivOnlineCp33;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llUserCallback;

  /**
   * Typed as PAGView from org.libpag; whatever view carries pag_guide must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PAGView pagGuide;

  @NonNull
  public final RelativeLayout rlCreateRoom;

  @NonNull
  public final RelativeLayout rlFindCp;

  /**
   * Unlike the other rl fields, this one is a ConstraintLayout, so the view with id rl_me must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlMe;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * ShapeRelativeLayout comes from the com.hjq.shape library; the view under rl_online_cp must be
   * of that type.
   */
  @NonNull
  public final ShapeRelativeLayout rlOnlineCp;

  @NonNull
  public final RelativeLayout rlOnlineCpData;

  /**
   * Refers to the same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView textNotifyCp;

  @NonNull
  public final TextView tvCpVisitorNum;

  @NonNull
  public final TextView tvOnlineCpNoData;

  @NonNull
  public final FontTextView tvOnlineCpNum;

  @NonNull
  public final TextView tvOnlineCpTitle;

  @NonNull
  public final TextView tvTabCp;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabVoice;

  @NonNull
  public final TextView tvUnReadMeNum;

  @NonNull
  public final TextView tvUnReadMessageNum;

  @NonNull
  public final TextView tvUserCallbackTimer;

  /**
   * Private, so the only way in is through bind, which passes each view only after its null check;
   * the argument order must match the call at the end of bind.
   */
  private ActSdHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHalf,
      @NonNull FrameLayout flOnlineCp2, @NonNull FrameLayout flOnlineCp3,
      @NonNull FrameLayout flPic, @NonNull FrameLayout idFlContainer,
      @NonNull ActionEnterView idHomeEnter, @NonNull OvalImageView ivOnlineCp1,
      @NonNull OvalImageView ivOnlineCp21, @NonNull OvalImageView ivOnlineCp22,
      @NonNull OvalImageView ivOnlineCp31, @NonNull OvalImageView ivOnlineCp32,
      @NonNull OvalImageView ivOnlineCp33, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llUserCallback, @NonNull PAGView pagGuide,
      @NonNull RelativeLayout rlCreateRoom, @NonNull RelativeLayout rlFindCp,
      @NonNull ConstraintLayout rlMe, @NonNull RelativeLayout rlMessage,
      @NonNull ShapeRelativeLayout rlOnlineCp, @NonNull RelativeLayout rlOnlineCpData,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlVoice,
      @NonNull TextView textNotifyCp, @NonNull TextView tvCpVisitorNum,
      @NonNull TextView tvOnlineCpNoData, @NonNull FontTextView tvOnlineCpNum,
      @NonNull TextView tvOnlineCpTitle, @NonNull TextView tvTabCp, @NonNull TextView tvTabMe,
      @NonNull TextView tvTabMessage, @NonNull TextView tvTabVoice, @NonNull TextView tvUnReadMeNum,
      @NonNull TextView tvUnReadMessageNum, @NonNull TextView tvUserCallbackTimer) {
    this.rootView = rootView;
    this.btnHalf = btnHalf;
    this.flOnlineCp2 = flOnlineCp2;
    this.flOnlineCp3 = flOnlineCp3;
    this.flPic = flPic;
    this.idFlContainer = idFlContainer;
    this.idHomeEnter = idHomeEnter;
    this.ivOnlineCp1 = ivOnlineCp1;
    this.ivOnlineCp21 = ivOnlineCp21;
    this.ivOnlineCp22 = ivOnlineCp22;
    this.ivOnlineCp31 = ivOnlineCp31;
    this.ivOnlineCp32 = ivOnlineCp32;
    this.ivOnlineCp33 = ivOnlineCp33;
    this.llBottomBar = llBottomBar;
    this.llUserCallback = llUserCallback;
    this.pagGuide = pagGuide;
    this.rlCreateRoom = rlCreateRoom;
    this.rlFindCp = rlFindCp;
    this.rlMe = rlMe;
    this.rlMessage = rlMessage;
    this.rlOnlineCp = rlOnlineCp;
    this.rlOnlineCpData = rlOnlineCpData;
    this.rlRoot = rlRoot;
    this.rlVoice = rlVoice;
    this.textNotifyCp = textNotifyCp;
    this.tvCpVisitorNum = tvCpVisitorNum;
    this.tvOnlineCpNoData = tvOnlineCpNoData;
    this.tvOnlineCpNum = tvOnlineCpNum;
    this.tvOnlineCpTitle = tvOnlineCpTitle;
    this.tvTabCp = tvTabCp;
    this.tvTabMe = tvTabMe;
    this.tvTabMessage = tvTabMessage;
    this.tvTabVoice = tvTabVoice;
    this.tvUnReadMeNum = tvUnReadMeNum;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
    this.tvUserCallbackTimer = tvUserCallbackTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can build matching layout params; attaching
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sd_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActSdHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_half;
      // Each lookup searches under rootView and casts the generic result to the declared type. A
      // null result jumps past the return with id naming this view, while a view of the wrong
      // class throws ClassCastException instead of the missing-view error.
      Button btnHalf = ViewUtils.findChildViewById(rootView, id);
      if (btnHalf == null) {
        break missingId;
      }

      id = R.id.fl_online_cp_2;
      FrameLayout flOnlineCp2 = ViewUtils.findChildViewById(rootView, id);
      if (flOnlineCp2 == null) {
        break missingId;
      }

      id = R.id.fl_online_cp_3;
      FrameLayout flOnlineCp3 = ViewUtils.findChildViewById(rootView, id);
      if (flOnlineCp3 == null) {
        break missingId;
      }

      id = R.id.fl_pic;
      FrameLayout flPic = ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.id_fl_container;
      FrameLayout idFlContainer = ViewUtils.findChildViewById(rootView, id);
      if (idFlContainer == null) {
        break missingId;
      }

      id = R.id.id_home_enter;
      ActionEnterView idHomeEnter = ViewUtils.findChildViewById(rootView, id);
      if (idHomeEnter == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_1;
      OvalImageView ivOnlineCp1 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp1 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_2_1;
      OvalImageView ivOnlineCp21 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp21 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_2_2;
      OvalImageView ivOnlineCp22 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp22 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_1;
      OvalImageView ivOnlineCp31 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp31 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_2;
      OvalImageView ivOnlineCp32 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp32 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_3;
      OvalImageView ivOnlineCp33 = ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp33 == null) {
        break missingId;
      }

      // The bottom bar and the tab label and counter views below are each required on their own;
      // finding the container does not stand in for finding its contents.
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewUtils.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_user_callback;
      LinearLayout llUserCallback = ViewUtils.findChildViewById(rootView, id);
      if (llUserCallback == null) {
        break missingId;
      }

      id = R.id.pag_guide;
      PAGView pagGuide = ViewUtils.findChildViewById(rootView, id);
      if (pagGuide == null) {
        break missingId;
      }

      id = R.id.rl_create_room;
      RelativeLayout rlCreateRoom = ViewUtils.findChildViewById(rootView, id);
      if (rlCreateRoom == null) {
        break missingId;
      }

      id = R.id.rl_find_cp;
      RelativeLayout rlFindCp = ViewUtils.findChildViewById(rootView, id);
      if (rlFindCp == null) {
        break missingId;
      }

      id = R.id.rl_me;
      ConstraintLayout rlMe = ViewUtils.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewUtils.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_online_cp;
      ShapeRelativeLayout rlOnlineCp = ViewUtils.findChildViewById(rootView, id);
      if (rlOnlineCp == null) {
        break missingId;
      }

      id = R.id.rl_online_cp_data;
      RelativeLayout rlOnlineCpData = ViewUtils.findChildViewById(rootView, id);
      if (rlOnlineCpData == null) {
        break missingId;
      }

      // rlRoot is taken from the root directly, with no null check and no change to id, so id
      // still names rl_online_cp_data here. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast; from here on, a missing view again leaves its own id
      // in id.
      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewUtils.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.text_notify_cp;
      TextView textNotifyCp = ViewUtils.findChildViewById(rootView, id);
      if (textNotifyCp == null) {
        break missingId;
      }

      // This id is spelled tvCpVisitorNum in R, unlike its snake_case neighbours, so an error for
      // it ends with id/tvCpVisitorNum.
      id = R.id.tvCpVisitorNum;
      TextView tvCpVisitorNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCpVisitorNum == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_no_data;
      TextView tvOnlineCpNoData = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpNoData == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_num;
      FontTextView tvOnlineCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpNum == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_title;
      TextView tvOnlineCpTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_cp;
      TextView tvTabCp = ViewUtils.findChildViewById(rootView, id);
      if (tvTabCp == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewUtils.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice;
      TextView tvTabVoice = ViewUtils.findChildViewById(rootView, id);
      if (tvTabVoice == null) {
        break missingId;
      }

      // The two unread counters are looked up separately; if the first is absent, the error names
      // tv_unRead_me_num even when the second is absent too.
      id = R.id.tv_unRead_me_num;
      TextView tvUnReadMeNum = ViewUtils.findChildViewById(rootView, id);
      if (tvUnReadMeNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = ViewUtils.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_user_callback_timer;
      TextView tvUserCallbackTimer = ViewUtils.findChildViewById(rootView, id);
      if (tvUserCallbackTimer == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; this cast repeats the one made for rlRoot, so
      // by now it cannot fail.
      return new ActSdHomeBinding((RelativeLayout) rootView, btnHalf, flOnlineCp2, flOnlineCp3,
          flPic, idFlContainer, idHomeEnter, ivOnlineCp1, ivOnlineCp21, ivOnlineCp22, ivOnlineCp31,
          ivOnlineCp32, ivOnlineCp33, llBottomBar, llUserCallback, pagGuide, rlCreateRoom,
          rlFindCp, rlMe, rlMessage, rlOnlineCp, rlOnlineCpData, rlRoot, rlVoice, textNotifyCp,
          tvCpVisitorNum, tvOnlineCpNoData, tvOnlineCpNum, tvOnlineCpTitle, tvTabCp, tvTabMe,
          tvTabMessage, tvTabVoice, tvUnReadMeNum, tvUnReadMessageNum, tvUserCallbackTimer);
    }
    // Converts the id from the failed lookup into its resource name. For example, if every view up
    // to tv_tab_cp is found but tv_tab_me is absent, the message ends with id/tv_tab_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
