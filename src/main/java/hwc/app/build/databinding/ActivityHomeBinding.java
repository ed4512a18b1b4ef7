/*
 * Holds typed references to the views of the activity_home layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_home and passes its root to bind. bind looks up each required view by id in a
 * fixed order and hands them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so an instance exists
 * only when every field is filled. The fields are final, so a binding stays tied to one inflated
 * tree, and a new tree needs a new inflate or bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.view.HideStateView;
import com.callerex.skwy.common.views.ActionEnterView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Implements BindingHolder, whose getRoot is overridden below to return the root layout this
 * binding was built from.
 */
public final class ActivityHomeBinding implements BindingHolder {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the same object that is stored again in
   * rlRoot.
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
  public final HideStateView hideView;

  @NonNull
  public final FrameLayout idFlContainer;

  @NonNull
  public final ActionEnterView idHomeEnter;

  @NonNull
  public final ImageView ivCpTabIcon;

  @NonNull
  public final OvalImageView ivMeIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  /**
   * The field names follow the layout ids iv_online_cp_1, iv_online_cp_2_1, iv_online_cp_2_2 and
   * iv_online_cp_3_1 to 3_3, so each of these six fields maps to exactly one id in bind.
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
  public final ImageView ivVoiceDefault;

  @NonNull
  public final ImageView ivVoiceRefresh;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llUserCallback;

  @NonNull
  public final PAGView pagGuide;

  @NonNull
  public final RelativeLayout rlFindCp;

  /**
   * Typed ConstraintLayout despite its prefix; the cast in bind follows this type, so the layout
   * must declare rl_me as a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlMe;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlOnlineCp;

  @NonNull
  public final RelativeLayout rlOnlineCpData;

  /**
   * Not looked up by id: bind stores the root view itself here, so rlRoot, rootView and getRoot
   * all refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView textNotifyCp;

  @NonNull
  public final TextView tvOnlineCpNoData;

  /**
   * A FontTextView rather than a plain TextView; bind casts to that class, so the layout must
   * declare tv_online_cp_num with it or a subclass.
   */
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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null. Many parameters share a type, so the argument order in bind must
   * match this list exactly; a swap would still compile but would bind the wrong views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHalf,
      @NonNull FrameLayout flOnlineCp2, @NonNull FrameLayout flOnlineCp3,
      @NonNull FrameLayout flPic, @NonNull HideStateView hideView,
      @NonNull FrameLayout idFlContainer, @NonNull ActionEnterView idHomeEnter,
      @NonNull ImageView ivCpTabIcon, @NonNull OvalImageView ivMeIcon,
      @NonNull ImageView ivMessageIcon, @NonNull OvalImageView ivOnlineCp1,
      @NonNull OvalImageView ivOnlineCp21, @NonNull OvalImageView ivOnlineCp22,
      @NonNull OvalImageView ivOnlineCp31, @NonNull OvalImageView ivOnlineCp32,
      @NonNull OvalImageView ivOnlineCp33, @NonNull ImageView ivVoiceDefault,
      @NonNull ImageView ivVoiceRefresh, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llUserCallback, @NonNull PAGView pagGuide,
      @NonNull RelativeLayout rlFindCp, @NonNull ConstraintLayout rlMe,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlOnlineCp,
      @NonNull RelativeLayout rlOnlineCpData, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlVoice, @NonNull TextView textNotifyCp,
      @NonNull TextView tvOnlineCpNoData, @NonNull FontTextView tvOnlineCpNum,
      @NonNull TextView tvOnlineCpTitle, @NonNull TextView tvTabCp, @NonNull TextView tvTabMe,
      @NonNull TextView tvTabMessage, @NonNull TextView tvTabVoice,
      @NonNull TextView tvUnReadMeNum, @NonNull TextView tvUnReadMessageNum,
      @NonNull TextView tvUserCallbackTimer) {
    this.rootView = rootView;
    this.btnHalf = btnHalf;
    this.flOnlineCp2 = flOnlineCp2;
    this.flOnlineCp3 = flOnlineCp3;
    this.flPic = flPic;
    this.hideView = hideView;
    this.idFlContainer = idFlContainer;
    this.idHomeEnter = idHomeEnter;
    this.ivCpTabIcon = ivCpTabIcon;
    this.ivMeIcon = ivMeIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.ivOnlineCp1 = ivOnlineCp1;
    this.ivOnlineCp21 = ivOnlineCp21;
    this.ivOnlineCp22 = ivOnlineCp22;
    this.ivOnlineCp31 = ivOnlineCp31;
    this.ivOnlineCp32 = ivOnlineCp32;
    this.ivOnlineCp33 = ivOnlineCp33;
    this.ivVoiceDefault = ivVoiceDefault;
    this.ivVoiceRefresh = ivVoiceRefresh;
    this.llBottomBar = llBottomBar;
    this.llUserCallback = llUserCallback;
    this.pagGuide = pagGuide;
    this.rlFindCp = rlFindCp;
    this.rlMe = rlMe;
    this.rlMessage = rlMessage;
    this.rlOnlineCp = rlOnlineCp;
    this.rlOnlineCpData = rlOnlineCpData;
    this.rlRoot = rlRoot;
    this.rlVoice = rlVoice;
    this.textNotifyCp = textNotifyCp;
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

  /**
   * Returns the same view that bind received, typed as RelativeLayout, for callers that need the
   * top of the tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater gives the root no layout
   * params from a parent, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Attaching separately below keeps inflate returning the
    // layout's own root rather than parent, which bind needs because it casts that root to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id before its lookup, so on a break id names exactly the view that
    // failed. For example, if btn_half is found and fl_online_cp_2 is not, id holds
    // R.id.fl_online_cp_2, the later lookups never run, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.btn_half;
      // The cast runs before the null check: a null result passes the cast and reaches the check,
      // while a view of another class throws ClassCastException instead of the missing-view error.
      Button btnHalf = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnHalf == null) {
        break missingId;
      }

      id = R.id.fl_online_cp_2;
      FrameLayout flOnlineCp2 = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flOnlineCp2 == null) {
        break missingId;
      }

      id = R.id.fl_online_cp_3;
      FrameLayout flOnlineCp3 = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flOnlineCp3 == null) {
        break missingId;
      }

      id = R.id.fl_pic;
      FrameLayout flPic = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.hide_view;
      HideStateView hideView = (HideStateView) ViewUtils.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.id_fl_container;
      FrameLayout idFlContainer = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (idFlContainer == null) {
        break missingId;
      }

      id = R.id.id_home_enter;
      ActionEnterView idHomeEnter = (ActionEnterView) ViewUtils.findChildViewById(rootView, id);
      if (idHomeEnter == null) {
        break missingId;
      }

      id = R.id.iv_cp_tab_icon;
      ImageView ivCpTabIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivCpTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_icon;
      OvalImageView ivMeIcon = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMeIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_1;
      OvalImageView ivOnlineCp1 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp1 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_2_1;
      OvalImageView ivOnlineCp21 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp21 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_2_2;
      OvalImageView ivOnlineCp22 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp22 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_1;
      OvalImageView ivOnlineCp31 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp31 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_2;
      OvalImageView ivOnlineCp32 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp32 == null) {
        break missingId;
      }

      id = R.id.iv_online_cp_3_3;
      OvalImageView ivOnlineCp33 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOnlineCp33 == null) {
        break missingId;
      }

      id = R.id.iv_voice_default;
      ImageView ivVoiceDefault = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivVoiceDefault == null) {
        break missingId;
      }

      id = R.id.iv_voice_refresh;
      ImageView ivVoiceRefresh = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivVoiceRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_user_callback;
      LinearLayout llUserCallback = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llUserCallback == null) {
        break missingId;
      }

      id = R.id.pag_guide;
      PAGView pagGuide = (PAGView) ViewUtils.findChildViewById(rootView, id);
      if (pagGuide == null) {
        break missingId;
      }

      id = R.id.rl_find_cp;
      RelativeLayout rlFindCp = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlFindCp == null) {
        break missingId;
      }

      id = R.id.rl_me;
      ConstraintLayout rlMe = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_online_cp;
      RelativeLayout rlOnlineCp = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlOnlineCp == null) {
        break missingId;
      }

      id = R.id.rl_online_cp_data;
      RelativeLayout rlOnlineCpData = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlOnlineCpData == null) {
        break missingId;
      }

      // There is no lookup or null check here because rlRoot is the root itself, and id is not
      // reassigned, so a failure at rl_voice still reports the rl_voice id.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_voice;
      RelativeLayout rlVoice = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.text_notify_cp;
      TextView textNotifyCp = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textNotifyCp == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_no_data;
      TextView tvOnlineCpNoData = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpNoData == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_num;
      FontTextView tvOnlineCpNum = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpNum == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_title;
      TextView tvOnlineCpTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineCpTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_cp;
      TextView tvTabCp = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTabCp == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice;
      TextView tvTabVoice = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTabVoice == null) {
        break missingId;
      }

      id = R.id.tv_unRead_me_num;
      TextView tvUnReadMeNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUnReadMeNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_user_callback_timer;
      TextView tvUserCallbackTimer = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserCallbackTimer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout a second time
      // for the rootView field, so it holds the same object as rlRoot.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnHalf, flOnlineCp2, flOnlineCp3,
          flPic, hideView, idFlContainer, idHomeEnter, ivCpTabIcon, ivMeIcon, ivMessageIcon,
          ivOnlineCp1, ivOnlineCp21, ivOnlineCp22, ivOnlineCp31, ivOnlineCp32, ivOnlineCp33,
          ivVoiceDefault, ivVoiceRefresh, llBottomBar, llUserCallback, pagGuide, rlFindCp, rlMe,
          rlMessage, rlOnlineCp, rlOnlineCpData, rlRoot, rlVoice, textNotifyCp, tvOnlineCpNoData,
          tvOnlineCpNum, tvOnlineCpTitle, tvTabCp, tvTabMe, tvTabMessage, tvTabVoice, tvUnReadMeNum,
          tvUnReadMessageNum, tvUserCallbackTimer);
    }
    // Reached only through a break, with id holding the failed view's id. getResourceName turns
    // that id into its package:type/entry form; if the resources do not know the id, this call
    // throws Resources.NotFoundException before the line below runs.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a checked exception, so callers that
    // want to handle it must catch that type; the message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
