/*
 * Holds typed references to the views of the activity_user_detail_new layout, looked up once so
 * screen code does not search for them repeatedly. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a root
 * they already have. bind looks up each required id in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. Only after every lookup succeeds does it call the
 * private constructor, so a built instance never holds a null field. The first id not found stops
 * the lookup and is reported by its resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.gift.view.GiftShowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder so code that only knows that interface can still reach the root through
 * getRoot. Every public field is final and is set once, in the constructor.
 */
public final class ActivityUserDetailNewBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeCallUserViewBinding flCallUser;

  @NonNull
  public final GiftPanelView flGiftPanel;

  @NonNull
  public final IncludeBanViewBinding flUserBanDesc;

  @NonNull
  public final IncludeCancelAccountViewBinding flUserCancelAccount;

  @NonNull
  public final GiftShowView gifShowView;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final OvalImageView ivWhoSeePic;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final LinearLayout llWhoSeeMe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final ImageView toolBarMenuIcon;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterAlreadyStar;

  @NonNull
  public final TextView tvFilterCanStar;

  @NonNull
  public final TextView tvFilterNowGift;

  @NonNull
  public final TextView tvFilterOutOfPrint;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvFriendState;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvWhoSeeNewAdd;

  @NonNull
  public final TextView tvWhoSeeNum;

  @NonNull
  public final View viewTopStatusBar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. It stores each argument in the field of the same name.
   */
  private ActivityUserDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCallUserViewBinding flCallUser, @NonNull GiftPanelView flGiftPanel,
      @NonNull IncludeBanViewBinding flUserBanDesc,
      @NonNull IncludeCancelAccountViewBinding flUserCancelAccount,
      @NonNull GiftShowView gifShowView, @NonNull EditText idEt, @NonNull ImageView ivFilterIcon,
      @NonNull OvalImageView ivWhoSeePic, @NonNull LinearLayout llFilterContainer,
      @NonNull LinearLayout llWhoSeeMe, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull ImageView toolBarBack, @NonNull View toolBarBg,
      @NonNull ImageView toolBarMenuIcon, @NonNull TextView toolBarTitle,
      @NonNull TextView tvFilterAll, @NonNull TextView tvFilterAlreadyStar,
      @NonNull TextView tvFilterCanStar, @NonNull TextView tvFilterNowGift,
      @NonNull TextView tvFilterOutOfPrint, @NonNull TextView tvFilterText,
      @NonNull TextView tvFilterTitle, @NonNull TextView tvFriendState, @NonNull TextView tvSendGift,
      @NonNull TextView tvWhoSeeNewAdd, @NonNull TextView tvWhoSeeNum,
      @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.flCallUser = flCallUser;
    this.flGiftPanel = flGiftPanel;
    this.flUserBanDesc = flUserBanDesc;
    this.flUserCancelAccount = flUserCancelAccount;
    this.gifShowView = gifShowView;
    this.idEt = idEt;
    this.ivFilterIcon = ivFilterIcon;
    this.ivWhoSeePic = ivWhoSeePic;
    this.llFilterContainer = llFilterContainer;
    this.llWhoSeeMe = llWhoSeeMe;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarMenuIcon = toolBarMenuIcon;
    this.toolBarTitle = toolBarTitle;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterAlreadyStar = tvFilterAlreadyStar;
    this.tvFilterCanStar = tvFilterCanStar;
    this.tvFilterNowGift = tvFilterNowGift;
    this.tvFilterOutOfPrint = tvFilterOutOfPrint;
    this.tvFilterText = tvFilterText;
    this.tvFilterTitle = tvFilterTitle;
    this.tvFriendState = tvFriendState;
    this.tvSendGift = tvSendGift;
    this.tvWhoSeeNewAdd = tvWhoSeeNewAdd;
    this.tvWhoSeeNum = tvWhoSeeNum;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  /**
   * Returns the same view that bind received, so callers that inflated through this class get the
   * layout's top view here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root element's own layout params are
   * therefore not applied, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because attaching inside inflate would make it
    // return parent instead of this layout's root, and bind would then search the wrong view.
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_detail_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the view that was not found. The lookup order therefore
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.fl_call_user;
      // Looked up as a plain View because the included layout's root is handed to its own
      // binding's bind on the next step.
      View flCallUser = ViewUtils.findChildViewById(rootView, id);
      if (flCallUser == null) {
        break missingId;
      }
      // If this nested bind throws, none of the lookups after this point run.
      IncludeCallUserViewBinding binding_flCallUser = IncludeCallUserViewBinding.bind(flCallUser);

      id = R.id.fl_gift_panel;
      // The cast assumes the layout declares this id with this class. A view of another class
      // gives a ClassCastException here, not the missing-view error below.
      GiftPanelView flGiftPanel = (GiftPanelView) ViewUtils.findChildViewById(rootView, id);
      if (flGiftPanel == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      View flUserBanDesc = ViewUtils.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.fl_user_cancel_account;
      View flUserCancelAccount = ViewUtils.findChildViewById(rootView, id);
      if (flUserCancelAccount == null) {
        break missingId;
      }
      IncludeCancelAccountViewBinding binding_flUserCancelAccount = IncludeCancelAccountViewBinding.bind(flUserCancelAccount);

      id = R.id.gif_show_view;
      GiftShowView gifShowView = (GiftShowView) ViewUtils.findChildViewById(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      id = R.id.id_et;
      EditText idEt = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_who_see_pic;
      OvalImageView ivWhoSeePic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWhoSeePic == null) {
        break missingId;
      }

      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_who_see_me;
      LinearLayout llWhoSeeMe = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon;
      ImageView toolBarMenuIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_already_star;
      TextView tvFilterAlreadyStar = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterAlreadyStar == null) {
        break missingId;
      }

      id = R.id.tv_filter_can_star;
      TextView tvFilterCanStar = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterCanStar == null) {
        break missingId;
      }

      id = R.id.tv_filter_now_gift;
      TextView tvFilterNowGift = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterNowGift == null) {
        break missingId;
      }

      id = R.id.tv_filter_out_of_print;
      TextView tvFilterOutOfPrint = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterOutOfPrint == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_friend_state;
      TextView tvFriendState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFriendState == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_who_see_new_add;
      TextView tvWhoSeeNewAdd = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeNewAdd == null) {
        break missingId;
      }

      id = R.id.tv_who_see_num;
      TextView tvWhoSeeNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeNum == null) {
        break missingId;
      }

      id = R.id.view_top_status_bar;
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. The root is cast to FrameLayout here,
      // last, so a wrong root class is detected only after every child has been found.
      return new ActivityUserDetailNewBinding((FrameLayout) rootView, binding_flCallUser,
          flGiftPanel, binding_flUserBanDesc, binding_flUserCancelAccount, gifShowView, idEt,
          ivFilterIcon, ivWhoSeePic, llFilterContainer, llWhoSeeMe, recyclerView, refreshLayout,
          rlToolbar, toolBarBack, toolBarBg, toolBarMenuIcon, toolBarTitle, tvFilterAll,
          tvFilterAlreadyStar, tvFilterCanStar, tvFilterNowGift, tvFilterOutOfPrint, tvFilterText,
          tvFilterTitle, tvFriendState, tvSendGift, tvWhoSeeNewAdd, tvWhoSeeNum, viewTopStatusBar);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry.
    // For example, a missing tv_send_gift is reported as package:id/tv_send_gift rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type see this failure too. A
    // partly built instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
