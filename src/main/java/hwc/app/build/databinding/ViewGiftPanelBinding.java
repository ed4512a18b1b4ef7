/*
 * Holds typed references to the views of the gift panel layout so that callers reach them through
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by resource id in a fixed order, and the first lookup
 * that returns null stops the binding with an exception naming that id. A successful call yields
 * an object whose public final fields point at the found views and whose getRoot returns the root
 * layout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

/**
 * Every field is assigned once in the private constructor. An instance therefore always reflects
 * the single view tree that bind was given, and a newly inflated tree needs a new instance from
 * bind.
 */
public final class ViewGiftPanelBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGiftBanner;

  @NonNull
  public final RecyclerView idRvReceiver;

  @NonNull
  public final ImageView ivGiftBannerBg;

  @NonNull
  public final ImageView ivGiftBannerIcon;

  @NonNull
  public final ImageView ivGiftBannerRule;

  @NonNull
  public final ImageView ivGraffitiEnter;

  @NonNull
  public final ImageView ivNoticeInstruction;

  @NonNull
  public final ImageView ivPackageSelect;

  @NonNull
  public final OvalImageView ivSendGiftTopPic;

  @NonNull
  public final ImageView ivWonderfulActivities;

  @NonNull
  public final LinearLayout llGiftBannerNaming;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llGiftPanelContainer;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlMikeUserList;

  @NonNull
  public final RelativeLayout rlMyPackage;

  @NonNull
  public final RelativeLayout rlWonderfulActivities;

  /**
   * Not found by id like the other fields: bind sets it to the root view itself, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sliceRoomGiftPanel;

  @NonNull
  public final RMSwitch switchNotice;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final FontTextView tvGiftBannerDesc;

  @NonNull
  public final TextView tvGiftBannerNaming;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageRedPoint;

  @NonNull
  public final FontTextView tvSend;

  @NonNull
  public final TextView tvTotalValueOfBackpack;

  @NonNull
  public final TextView tvTreasureNotifyContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile but would put views into the wrong fields.
   */
  private ViewGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGiftBanner,
      @NonNull RecyclerView idRvReceiver, @NonNull ImageView ivGiftBannerBg,
      @NonNull ImageView ivGiftBannerIcon, @NonNull ImageView ivGiftBannerRule,
      @NonNull ImageView ivGraffitiEnter, @NonNull ImageView ivNoticeInstruction,
      @NonNull ImageView ivPackageSelect, @NonNull OvalImageView ivSendGiftTopPic,
      @NonNull ImageView ivWonderfulActivities, @NonNull LinearLayout llGiftBannerNaming,
      @NonNull LinearLayout llGiftNum, @NonNull LinearLayout llGiftPanelContainer,
      @NonNull LinearLayout llMyBalance, @NonNull LinearLayout llPresent,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlMikeUserList,
      @NonNull RelativeLayout rlMyPackage, @NonNull RelativeLayout rlWonderfulActivities,
      @NonNull LinearLayout sliceRoomGiftPanel, @NonNull RMSwitch switchNotice,
      @NonNull TabLayout tabTitle, @NonNull TextView tvBalance,
      @NonNull FontTextView tvGiftBannerDesc, @NonNull TextView tvGiftBannerNaming,
      @NonNull TextView tvGiftNum, @NonNull TextView tvNoticeTitle, @NonNull TextView tvPackage,
      @NonNull TextView tvPackageRedPoint, @NonNull FontTextView tvSend,
      @NonNull TextView tvTotalValueOfBackpack, @NonNull TextView tvTreasureNotifyContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flGiftBanner = flGiftBanner;
    this.idRvReceiver = idRvReceiver;
    this.ivGiftBannerBg = ivGiftBannerBg;
    this.ivGiftBannerIcon = ivGiftBannerIcon;
    this.ivGiftBannerRule = ivGiftBannerRule;
    this.ivGraffitiEnter = ivGraffitiEnter;
    this.ivNoticeInstruction = ivNoticeInstruction;
    this.ivPackageSelect = ivPackageSelect;
    this.ivSendGiftTopPic = ivSendGiftTopPic;
    this.ivWonderfulActivities = ivWonderfulActivities;
    this.llGiftBannerNaming = llGiftBannerNaming;
    this.llGiftNum = llGiftNum;
    this.llGiftPanelContainer = llGiftPanelContainer;
    this.llMyBalance = llMyBalance;
    this.llPresent = llPresent;
    this.llTab = llTab;
    this.rlMikeUserList = rlMikeUserList;
    this.rlMyPackage = rlMyPackage;
    this.rlWonderfulActivities = rlWonderfulActivities;
    this.sliceRoomGiftPanel = sliceRoomGiftPanel;
    this.switchNotice = switchNotice;
    this.tabTitle = tabTitle;
    this.tvBalance = tvBalance;
    this.tvGiftBannerDesc = tvGiftBannerDesc;
    this.tvGiftBannerNaming = tvGiftBannerNaming;
    this.tvGiftNum = tvGiftNum;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPackage = tvPackage;
    this.tvPackageRedPoint = tvPackageRedPoint;
    this.tvSend = tvSend;
    this.tvTotalValueOfBackpack = tvTotalValueOfBackpack;
    this.tvTreasureNotifyContent = tvTreasureNotifyContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout handed to bind, which is the view a caller adds to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not built against any
    // container, and nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters can be built for it, but attaching is always
    // false here. With attaching set to true, LayoutInflater.inflate would return the parent
    // rather than the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is reported only after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGiftPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break it still names the view that was not
    // found, and the error path reads it from here.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below, so the only way to return normally is for every lookup to succeed.
    missingId: {
      // Lookups run in this fixed order and the first failure wins. For example, if fl_gift_banner
      // is found but id_rv_receiver is not, the break happens with id equal to
      // R.id.id_rv_receiver, and the message names that resource while the later views are never
      // looked up.
      id = R.id.fl_gift_banner;
      FrameLayout flGiftBanner = ViewUtils.findChildViewById(rootView, id);
      if (flGiftBanner == null) {
        break missingId;
      }

      id = R.id.id_rv_receiver;
      RecyclerView idRvReceiver = ViewUtils.findChildViewById(rootView, id);
      if (idRvReceiver == null) {
        break missingId;
      }

      id = R.id.iv_gift_banner_bg;
      ImageView ivGiftBannerBg = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_banner_icon;
      ImageView ivGiftBannerIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_banner_rule;
      ImageView ivGiftBannerRule = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftBannerRule == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_enter;
      ImageView ivGraffitiEnter = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiEnter == null) {
        break missingId;
      }

      id = R.id.iv_notice_instruction;
      ImageView ivNoticeInstruction = ViewUtils.findChildViewById(rootView, id);
      if (ivNoticeInstruction == null) {
        break missingId;
      }

      id = R.id.iv_package_select;
      ImageView ivPackageSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivPackageSelect == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_top_pic;
      OvalImageView ivSendGiftTopPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSendGiftTopPic == null) {
        break missingId;
      }

      id = R.id.iv_wonderful_activities;
      ImageView ivWonderfulActivities = ViewUtils.findChildViewById(rootView, id);
      if (ivWonderfulActivities == null) {
        break missingId;
      }

      id = R.id.ll_gift_banner_naming;
      LinearLayout llGiftBannerNaming = ViewUtils.findChildViewById(rootView, id);
      if (llGiftBannerNaming == null) {
        break missingId;
      }

      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.ll_gift_panel_container;
      LinearLayout llGiftPanelContainer = ViewUtils.findChildViewById(rootView, id);
      if (llGiftPanelContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewUtils.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      // This id and R.id.tvTotalValueOfBackpack further down are camel case, unlike the others;
      // both must match the ids written in the layout resource exactly.
      id = R.id.llPresent;
      LinearLayout llPresent = ViewUtils.findChildViewById(rootView, id);
      if (llPresent == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewUtils.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_mike_user_list;
      RelativeLayout rlMikeUserList = ViewUtils.findChildViewById(rootView, id);
      if (rlMikeUserList == null) {
        break missingId;
      }

      id = R.id.rl_my_package;
      RelativeLayout rlMyPackage = ViewUtils.findChildViewById(rootView, id);
      if (rlMyPackage == null) {
        break missingId;
      }

      id = R.id.rl_wonderful_activities;
      RelativeLayout rlWonderfulActivities = ViewUtils.findChildViewById(rootView, id);
      if (rlWonderfulActivities == null) {
        break missingId;
      }

      // The root is cast without a type check. If the view passed to bind is not a LinearLayout, a
      // ClassCastException is thrown here instead of the missing-view exception.
      LinearLayout sliceRoomGiftPanel = (LinearLayout) rootView;

      id = R.id.switch_notice;
      RMSwitch switchNotice = ViewUtils.findChildViewById(rootView, id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewUtils.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift_banner_desc;
      FontTextView tvGiftBannerDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_banner_naming;
      TextView tvGiftBannerNaming = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftBannerNaming == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewUtils.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_red_point;
      TextView tvPackageRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (tvPackageRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      FontTextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTotalValueOfBackpack;
      TextView tvTotalValueOfBackpack = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalValueOfBackpack == null) {
        break missingId;
      }

      id = R.id.tv_treasure_notify_content;
      TextView tvTreasureNotifyContent = ViewUtils.findChildViewById(rootView, id);
      if (tvTreasureNotifyContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // first argument, so the rootView and sliceRoomGiftPanel fields end up holding the same
      // object.
      return new ViewGiftPanelBinding((LinearLayout) rootView, flGiftBanner, idRvReceiver,
          ivGiftBannerBg, ivGiftBannerIcon, ivGiftBannerRule, ivGraffitiEnter, ivNoticeInstruction,
          ivPackageSelect, ivSendGiftTopPic, ivWonderfulActivities, llGiftBannerNaming, llGiftNum,
          llGiftPanelContainer, llMyBalance, llPresent, llTab, rlMikeUserList, rlMyPackage,
          rlWonderfulActivities, sliceRoomGiftPanel, switchNotice, tabTitle, tvBalance,
          tvGiftBannerDesc, tvGiftBannerNaming, tvGiftNum, tvNoticeTitle, tvPackage,
          tvPackageRedPoint, tvSend, tvTotalValueOfBackpack, tvTreasureNotifyContent, viewPager);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message points to the layout entry rather than to an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so a caller never gets a half-built
    // binding. Nothing here catches it, so it reaches whichever caller invoked inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
