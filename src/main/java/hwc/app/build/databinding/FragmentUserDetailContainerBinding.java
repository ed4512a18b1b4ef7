/*
 * Binds the fragment_user_detail_container layout to typed fields: inflate builds the view tree,
 * and bind looks up each required child by id, wraps the included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. Lookups run in a fixed order. The
 * first one that comes back null stops the walk and raises a NullPointerException naming that id,
 * so a binding object exists only when every child was found. All fields are final and set once in
 * the constructor, so callers read views from the binding instead of searching the tree
 * themselves.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.gift.view.GiftShowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Implements BindingHolder by exposing the root FrameLayout through getRoot. The 31 public fields
 * are the child views, with four of them held as nested bindings instead of raw views.
 */
public final class FragmentUserDetailContainerBinding implements BindingHolder {
  /**
   * Private and typed as FrameLayout because bind casts the passed root to FrameLayout; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final AppAnimView animProfileFlow;

  @NonNull
  public final AppAnimView animProfileLogin;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clWhoSeeMe;

  /**
   * Holds the binding built from the view with id fl_call_user, not that view itself; the included
   * block's root and children are reached through this object.
   */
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
  public final OvalImageView ivWhoSeeMePic;

  @NonNull
  public final LinearLayout llBottomFunBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutWrapper;

  @NonNull
  public final Toolbar titleBarHolder;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final ImageView toolBarMenuIconEdit;

  @NonNull
  public final ImageView toolBarMenuIconMore;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvFriendState;

  @NonNull
  public final ShapeTextView tvSendGift;

  @NonNull
  public final TextView tvWhoSeeMeNewAddNum;

  @NonNull
  public final TextView tvWhoSeeMeNum;

  /**
   * Also a nested binding, built from the view with id userDetailInfo, so its inner views are read
   * through it.
   */
  @NonNull
  public final ItemUserDetailTopUserInfoBinding userDetailInfo;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRightMargin;

  @NonNull
  public final View viewTopStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores each reference.
   */
  private FragmentUserDetailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull View anchorView, @NonNull AppAnimView animProfileFlow,
      @NonNull AppAnimView animProfileLogin, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clWhoSeeMe, @NonNull IncludeCallUserViewBinding flCallUser,
      @NonNull GiftPanelView flGiftPanel, @NonNull IncludeBanViewBinding flUserBanDesc,
      @NonNull IncludeCancelAccountViewBinding flUserCancelAccount,
      @NonNull GiftShowView gifShowView, @NonNull EditText idEt,
      @NonNull OvalImageView ivWhoSeeMePic, @NonNull LinearLayout llBottomFunBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlToolbar,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabLayoutWrapper,
      @NonNull Toolbar titleBarHolder, @NonNull ImageView toolBarBack, @NonNull View toolBarBg,
      @NonNull ImageView toolBarMenuIconEdit, @NonNull ImageView toolBarMenuIconMore,
      @NonNull TextView toolBarTitle, @NonNull TextView tvFriendState,
      @NonNull ShapeTextView tvSendGift, @NonNull TextView tvWhoSeeMeNewAddNum,
      @NonNull TextView tvWhoSeeMeNum, @NonNull ItemUserDetailTopUserInfoBinding userDetailInfo,
      @NonNull ViewPager2 viewPager, @NonNull View viewRightMargin,
      @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.animProfileFlow = animProfileFlow;
    this.animProfileLogin = animProfileLogin;
    this.appBarLayout = appBarLayout;
    this.clWhoSeeMe = clWhoSeeMe;
    this.flCallUser = flCallUser;
    this.flGiftPanel = flGiftPanel;
    this.flUserBanDesc = flUserBanDesc;
    this.flUserCancelAccount = flUserCancelAccount;
    this.gifShowView = gifShowView;
    this.idEt = idEt;
    this.ivWhoSeeMePic = ivWhoSeeMePic;
    this.llBottomFunBtn = llBottomFunBtn;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.titleBarHolder = titleBarHolder;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarMenuIconEdit = toolBarMenuIconEdit;
    this.toolBarMenuIconMore = toolBarMenuIconMore;
    this.toolBarTitle = toolBarTitle;
    this.tvFriendState = tvFriendState;
    this.tvSendGift = tvSendGift;
    this.tvWhoSeeMeNewAddNum = tvWhoSeeMeNewAddNum;
    this.tvWhoSeeMeNum = tvWhoSeeMeNum;
    this.userDetailInfo = userDetailInfo;
    this.viewPager = viewPager;
    this.viewRightMargin = viewRightMargin;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  /**
   * Returns the root that was passed to bind, already cast to FrameLayout; after the
   * three-argument inflate with attachToParent true, it is also a child of parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, while a non-null parent still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_user_detail_container, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout inflated from this layout, or the cast in the
   * final return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentUserDetailContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the labeled block knows which one
    // failed.
    int id;
    // Each break jumps past the return to the code below the block, so a successful pass never
    // reaches the error path. The label shares its name with the String declared after the block,
    // which Java allows because labels and variables are separate namespaces.
    missingId: {
      // Lookups go in a fixed order. For example, if tabLayout is absent, the fifteen lookups
      // before it succeed, id is left at R.id.tabLayout, and the views after it are never
      // searched.
      id = R.id.anchorView;
      View anchorView = ViewUtils.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.animProfileFlow;
      // The cast is unchecked: a view with this id but another class throws ClassCastException
      // instead of the missing-view error.
      AppAnimView animProfileFlow = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animProfileFlow == null) {
        break missingId;
      }

      id = R.id.animProfileLogin;
      AppAnimView animProfileLogin = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animProfileLogin == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewUtils.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clWhoSeeMe;
      ConstraintLayout clWhoSeeMe = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clWhoSeeMe == null) {
        break missingId;
      }

      // The include root is fetched as a plain View and checked for null before its nested binding
      // is built, because that binding needs a real view.
      id = R.id.fl_call_user;
      View flCallUser = ViewUtils.findChildViewById(rootView, id);
      if (flCallUser == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later sibling lookup, and the resulting binding
      // rather than the raw view is what the constructor receives.
      IncludeCallUserViewBinding binding_flCallUser = IncludeCallUserViewBinding.bind(flCallUser);

      id = R.id.fl_gift_panel;
      GiftPanelView flGiftPanel = (GiftPanelView) ViewUtils.findChildViewById(rootView, id);
      if (flGiftPanel == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      View flUserBanDesc = ViewUtils.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      // Same pattern as fl_call_user: the view with id fl_user_ban_desc is wrapped in its own
      // binding.
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.fl_user_cancel_account;
      View flUserCancelAccount = ViewUtils.findChildViewById(rootView, id);
      if (flUserCancelAccount == null) {
        break missingId;
      }
      // Same pattern again: the view with id fl_user_cancel_account is wrapped in its own binding.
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

      id = R.id.ivWhoSeeMePic;
      OvalImageView ivWhoSeeMePic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWhoSeeMePic == null) {
        break missingId;
      }

      id = R.id.llBottomFunBtn;
      LinearLayout llBottomFunBtn = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llBottomFunBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutWrapper;
      RelativeLayout tabLayoutWrapper = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.titleBarHolder;
      Toolbar titleBarHolder = (Toolbar) ViewUtils.findChildViewById(rootView, id);
      if (titleBarHolder == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted; the
      // same holds for anchorView, viewRightMargin and viewTopStatusBar.
      View toolBarBg = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIconEdit;
      ImageView toolBarMenuIconEdit = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIconEdit == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIconMore;
      ImageView toolBarMenuIconMore = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIconMore == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendState;
      TextView tvFriendState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFriendState == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      ShapeTextView tvSendGift = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMeNewAddNum;
      TextView tvWhoSeeMeNewAddNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeMeNewAddNum == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMeNum;
      TextView tvWhoSeeMeNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeMeNum == null) {
        break missingId;
      }

      id = R.id.userDetailInfo;
      View userDetailInfo = ViewUtils.findChildViewById(rootView, id);
      if (userDetailInfo == null) {
        break missingId;
      }
      // Built only after the null check above, so userDetailInfo's nested bind always receives a
      // real view.
      ItemUserDetailTopUserInfoBinding binding_userDetailInfo = ItemUserDetailTopUserInfoBinding.bind(userDetailInfo);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRightMargin;
      View viewRightMargin = ViewUtils.findChildViewById(rootView, id);
      if (viewRightMargin == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root cast to FrameLayout happens
      // here, last.
      return new FragmentUserDetailContainerBinding((FrameLayout) rootView, anchorView,
          animProfileFlow, animProfileLogin, appBarLayout, clWhoSeeMe, binding_flCallUser,
          flGiftPanel, binding_flUserBanDesc, binding_flUserCancelAccount, gifShowView, idEt,
          ivWhoSeeMePic, llBottomFunBtn, refreshLayout, rlToolbar, tabLayout, tabLayoutWrapper,
          titleBarHolder, toolBarBack, toolBarBg, toolBarMenuIconEdit, toolBarMenuIconMore,
          toolBarTitle, tvFriendState, tvSendGift, tvWhoSeeMeNewAddNum, tvWhoSeeMeNum,
          binding_userDetailInfo, viewPager, viewRightMargin, viewTopStatusBar);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in Android's
    // package:type/entry form, so the message shows the layout's id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type whichever child was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
