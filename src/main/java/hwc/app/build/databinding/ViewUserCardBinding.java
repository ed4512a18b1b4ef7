/*
 * Holds ready references to the views of the view_user_card layout, so callers reach each child
 * without searching for it again. Both inflate methods build the layout from
 * R.layout.view_user_card and pass its root to bind. bind looks up each required child by resource
 * id and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it hands every found view to the private constructor, which stores them in final
 * fields. bind can also be called on a view inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.view.CpNumView;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances are created only through bind, because the constructor is private. The inflate methods
 * also end in bind, so every live binding has passed the full set of lookups.
 */
public final class ViewUserCardBinding implements BindingHolder {
  /**
   * The root of the inflated layout, kept private and returned by getRoot. It is the same object
   * as the public viewUserCard field, because bind passes one cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set exactly once by the constructor. bind builds an
   * instance only after each lookup returned non-null, so no field is null on a constructed
   * binding.
   */
  @NonNull
  public final ConstraintLayout clEditSound;

  @NonNull
  public final CpNumView cpView;

  @NonNull
  public final FrameLayout flCharm;

  @NonNull
  public final FrameLayout flFriendState;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final FrameLayout flWealth;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final ImageView ivClickStar;

  @NonNull
  public final ImageView ivEditSound;

  @NonNull
  public final SexImageView ivGender;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final NiceImageView ivManagerBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyShopPackage;

  @NonNull
  public final ImageView ivSoundState;

  @NonNull
  public final LinearLayout llBtContainer;

  @NonNull
  public final LinearLayout llCharmWealthContainer;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llSexCity;

  /**
   * The five AppAnimView fields share a type and differ only by the id they were found under.
   * Swapping two of them in bind or in the constructor call would still compile, but would wire
   * the wrong view.
   */
  @NonNull
  public final AppAnimView pagBottomBg;

  @NonNull
  public final AppAnimView pagCardBg;

  @NonNull
  public final AppAnimView pagCardBorder;

  @NonNull
  public final AppAnimView pagCenterBg;

  @NonNull
  public final AppAnimView pagTopBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SeekBar sbEditSound;

  /**
   * Most of the following fields are plain TextView. The compiler therefore cannot catch a
   * misplaced argument among them, so their order in the constructor call must match the parameter
   * list exactly.
   */
  @NonNull
  public final TextView tvAccompanyTime;

  @NonNull
  public final TextView tvAuthorState;

  @NonNull
  public final FontTextView tvCharm;

  @NonNull
  public final TextView tvFriendState;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMenuReport;

  @NonNull
  public final TextView tvMicLock;

  @NonNull
  public final TextView tvMicOff;

  @NonNull
  public final TextView tvMicOn;

  @NonNull
  public final TextView tvPushMicDown;

  @NonNull
  public final TextView tvPushMicUp;

  @NonNull
  public final TextView tvRuleWarning;

  @NonNull
  public final TextView tvSoundSize;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final FontTextView tvWealth;

  @NonNull
  public final UserNameView userNameView;

  /**
   * Declared as a plain View, so callers get only the base View API for this child unless they
   * cast it.
   */
  @NonNull
  public final View viewBottomHide;

  /**
   * Not found by an id lookup. bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewUserCard;

  private ViewUserCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clEditSound, @NonNull CpNumView cpView,
      @NonNull FrameLayout flCharm, @NonNull FrameLayout flFriendState,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flManager,
      @NonNull FrameLayout flWealth, @NonNull ImageView ivBell, @NonNull NiceImageView ivBg,
      @NonNull ImageView ivClickStar, @NonNull ImageView ivEditSound, @NonNull SexImageView ivGender,
      @NonNull UserPicView ivHead, @NonNull NiceImageView ivManagerBg, @NonNull ImageView ivMore,
      @NonNull ImageView ivMyShopPackage, @NonNull ImageView ivSoundState,
      @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthContainer,
      @NonNull LinearLayout llId, @NonNull LinearLayout llSexCity, @NonNull AppAnimView pagBottomBg,
      @NonNull AppAnimView pagCardBg, @NonNull AppAnimView pagCardBorder,
      @NonNull AppAnimView pagCenterBg, @NonNull AppAnimView pagTopBg,
      @NonNull RelativeLayout rlContainer, @NonNull SeekBar sbEditSound,
      @NonNull TextView tvAccompanyTime, @NonNull TextView tvAuthorState,
      @NonNull FontTextView tvCharm, @NonNull TextView tvFriendState, @NonNull TextView tvGift,
      @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvMenuReport,
      @NonNull TextView tvMicLock, @NonNull TextView tvMicOff, @NonNull TextView tvMicOn,
      @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp,
      @NonNull TextView tvRuleWarning, @NonNull TextView tvSoundSize,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull FontTextView tvWealth,
      @NonNull UserNameView userNameView, @NonNull View viewBottomHide,
      @NonNull RelativeLayout viewUserCard) {
    this.rootView = rootView;
    this.clEditSound = clEditSound;
    this.cpView = cpView;
    this.flCharm = flCharm;
    this.flFriendState = flFriendState;
    this.flGift = flGift;
    this.flManager = flManager;
    this.flWealth = flWealth;
    this.ivBell = ivBell;
    this.ivBg = ivBg;
    this.ivClickStar = ivClickStar;
    this.ivEditSound = ivEditSound;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivManagerBg = ivManagerBg;
    this.ivMore = ivMore;
    this.ivMyShopPackage = ivMyShopPackage;
    this.ivSoundState = ivSoundState;
    this.llBtContainer = llBtContainer;
    this.llCharmWealthContainer = llCharmWealthContainer;
    this.llId = llId;
    this.llSexCity = llSexCity;
    this.pagBottomBg = pagBottomBg;
    this.pagCardBg = pagCardBg;
    this.pagCardBorder = pagCardBorder;
    this.pagCenterBg = pagCenterBg;
    this.pagTopBg = pagTopBg;
    this.rlContainer = rlContainer;
    this.sbEditSound = sbEditSound;
    this.tvAccompanyTime = tvAccompanyTime;
    this.tvAuthorState = tvAuthorState;
    this.tvCharm = tvCharm;
    this.tvFriendState = tvFriendState;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvMenuReport = tvMenuReport;
    this.tvMicLock = tvMicLock;
    this.tvMicOff = tvMicOff;
    this.tvMicOn = tvMicOn;
    this.tvPushMicDown = tvPushMicDown;
    this.tvPushMicUp = tvPushMicUp;
    this.tvRuleWarning = tvRuleWarning;
    this.tvSoundSize = tvSoundSize;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvWealth = tvWealth;
    this.userNameView = userNameView;
    this.viewBottomHide = viewBottomHide;
    this.viewUserCard = viewUserCard;
  }

  /**
   * Satisfies BindingHolder by returning the inflated root. Callers typically add this view to a
   * container or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the XML root, so the caller must supply layout params when adding the
   * view later.
   */
  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. When attachToParent is false, a non-null parent only supplies layout params for
   * the root.
   */
  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, then attaches by hand. With attach true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // Passing the parent still lets the root receive layout params generated from its XML layout_
    // attributes.
    View root = inflater.inflate(R.layout.view_user_card, parent, false);
    if (attachToParent) {
      // addView keeps the layout params already set by inflate, so the result matches inflating
      // with attach enabled.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view whose subtree contains all the required ids. The view itself must be
   * a RelativeLayout, or the cast near the end throws ClassCastException.
   */
  @NonNull
  public static ViewUserCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break leaves
    // the block. The error message after the block depends on that value.
    int id;
    // Each break out of this block skips the return and falls through to the throw. Reaching the
    // end of the block means every lookup succeeded.
    missingId: {
      // The id is stored before each lookup, so a failed lookup leaves exactly its own id in this
      // variable.
      id = R.id.cl_edit_sound;
      ConstraintLayout clEditSound = ViewUtils.findChildViewById(rootView, id);
      // A null result counts as a missing view. The first missing one ends the search, so only
      // that id is reported even if later ones are also absent.
      if (clEditSound == null) {
        break missingId;
      }

      id = R.id.cp_view;
      CpNumView cpView = ViewUtils.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.fl_charm;
      FrameLayout flCharm = ViewUtils.findChildViewById(rootView, id);
      if (flCharm == null) {
        break missingId;
      }

      id = R.id.fl_friend_state;
      FrameLayout flFriendState = ViewUtils.findChildViewById(rootView, id);
      if (flFriendState == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = ViewUtils.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_manager;
      FrameLayout flManager = ViewUtils.findChildViewById(rootView, id);
      if (flManager == null) {
        break missingId;
      }

      id = R.id.fl_wealth;
      FrameLayout flWealth = ViewUtils.findChildViewById(rootView, id);
      if (flWealth == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewUtils.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NiceImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_click_star;
      ImageView ivClickStar = ViewUtils.findChildViewById(rootView, id);
      if (ivClickStar == null) {
        break missingId;
      }

      id = R.id.iv_edit_sound;
      ImageView ivEditSound = ViewUtils.findChildViewById(rootView, id);
      if (ivEditSound == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      SexImageView ivGender = ViewUtils.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The head picture is held as a UserPicView. The local's declared type must match the view
      // class declared in the layout for this id.
      id = R.id.iv_head;
      UserPicView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_manager_bg;
      NiceImageView ivManagerBg = ViewUtils.findChildViewById(rootView, id);
      if (ivManagerBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewUtils.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_my_shop_package;
      ImageView ivMyShopPackage = ViewUtils.findChildViewById(rootView, id);
      if (ivMyShopPackage == null) {
        break missingId;
      }

      id = R.id.iv_sound_state;
      ImageView ivSoundState = ViewUtils.findChildViewById(rootView, id);
      if (ivSoundState == null) {
        break missingId;
      }

      id = R.id.ll_bt_container;
      LinearLayout llBtContainer = ViewUtils.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.ll_charm_wealth_container;
      LinearLayout llCharmWealthContainer = ViewUtils.findChildViewById(rootView, id);
      if (llCharmWealthContainer == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewUtils.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_sex_city;
      LinearLayout llSexCity = ViewUtils.findChildViewById(rootView, id);
      if (llSexCity == null) {
        break missingId;
      }

      id = R.id.pag_bottom_bg;
      AppAnimView pagBottomBg = ViewUtils.findChildViewById(rootView, id);
      if (pagBottomBg == null) {
        break missingId;
      }

      id = R.id.pag_card_bg;
      AppAnimView pagCardBg = ViewUtils.findChildViewById(rootView, id);
      if (pagCardBg == null) {
        break missingId;
      }

      id = R.id.pag_card_border;
      AppAnimView pagCardBorder = ViewUtils.findChildViewById(rootView, id);
      if (pagCardBorder == null) {
        break missingId;
      }

      id = R.id.pag_center_bg;
      AppAnimView pagCenterBg = ViewUtils.findChildViewById(rootView, id);
      if (pagCenterBg == null) {
        break missingId;
      }

      id = R.id.pag_top_bg;
      AppAnimView pagTopBg = ViewUtils.findChildViewById(rootView, id);
      if (pagTopBg == null) {
        break missingId;
      }

      // rl_container is a RelativeLayout inside the root. It is separate from viewUserCard, which
      // is the root itself.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewUtils.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sb_edit_sound;
      SeekBar sbEditSound = ViewUtils.findChildViewById(rootView, id);
      if (sbEditSound == null) {
        break missingId;
      }

      id = R.id.tv_accompany_time;
      TextView tvAccompanyTime = ViewUtils.findChildViewById(rootView, id);
      if (tvAccompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_author_state;
      TextView tvAuthorState = ViewUtils.findChildViewById(rootView, id);
      if (tvAuthorState == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      FontTextView tvCharm = ViewUtils.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_friend_state;
      TextView tvFriendState = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendState == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewUtils.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewUtils.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_menu_report;
      TextView tvMenuReport = ViewUtils.findChildViewById(rootView, id);
      if (tvMenuReport == null) {
        break missingId;
      }

      id = R.id.tv_mic_lock;
      TextView tvMicLock = ViewUtils.findChildViewById(rootView, id);
      if (tvMicLock == null) {
        break missingId;
      }

      id = R.id.tv_mic_off;
      TextView tvMicOff = ViewUtils.findChildViewById(rootView, id);
      if (tvMicOff == null) {
        break missingId;
      }

      id = R.id.tv_mic_on;
      TextView tvMicOn = ViewUtils.findChildViewById(rootView, id);
      if (tvMicOn == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_down;
      TextView tvPushMicDown = ViewUtils.findChildViewById(rootView, id);
      if (tvPushMicDown == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_up;
      TextView tvPushMicUp = ViewUtils.findChildViewById(rootView, id);
      if (tvPushMicUp == null) {
        break missingId;
      }

      id = R.id.tv_rule_warning;
      TextView tvRuleWarning = ViewUtils.findChildViewById(rootView, id);
      if (tvRuleWarning == null) {
        break missingId;
      }

      id = R.id.tv_sound_size;
      TextView tvSoundSize = ViewUtils.findChildViewById(rootView, id);
      if (tvSoundSize == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_wealth;
      FontTextView tvWealth = ViewUtils.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = ViewUtils.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds can the root be cast and the binding built.
      id = R.id.view_bottom_hide;
      View viewBottomHide = ViewUtils.findChildViewById(rootView, id);
      if (viewBottomHide == null) {
        break missingId;
      }

      // No lookup is made here, since the root was given. The cast throws ClassCastException if
      // the layout's root is some other ViewGroup.
      RelativeLayout viewUserCard = (RelativeLayout) rootView;

      // Arguments are positional and must follow the constructor's parameter order one for one.
      // The root is passed twice, once as rootView and once as viewUserCard.
      return new ViewUserCardBinding((RelativeLayout) rootView, clEditSound, cpView, flCharm,
          flFriendState, flGift, flManager, flWealth, ivBell, ivBg, ivClickStar, ivEditSound,
          ivGender, ivHead, ivManagerBg, ivMore, ivMyShopPackage, ivSoundState, llBtContainer,
          llCharmWealthContainer, llId, llSexCity, pagBottomBg, pagCardBg, pagCardBorder,
          pagCenterBg, pagTopBg, rlContainer, sbEditSound, tvAccompanyTime, tvAuthorState, tvCharm,
          tvFriendState, tvGift, tvId, tvInvite, tvMenuReport, tvMicLock, tvMicOff, tvMicOn, tvPushMicDown, tvPushMicUp,
          tvRuleWarning, tvSoundSize, tvUserInfoExtra, tvWealth, userNameView, viewBottomHide,
          viewUserCard);
    }
    // Reached only through a break. For example, if the cl_edit_sound lookup succeeds but cp_view
    // returns null, id still holds R.id.cp_view, and getResourceName turns it into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind or inflate need no throws clause. A layout that
    // lacks any required id fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
