/*
 * Binds the fragment_home_mine layout, whose root must be a SmartRefreshLayout, into a holder of
 * thirty final view references. The two inflate overloads build the tree and pass its root to
 * bind. bind looks up twenty-eight child views by ID in a fixed order, then either constructs the
 * holder or throws with the resource name of the first ID it failed to find. The root fills two
 * slots, the private rootView returned by getRoot and the public refreshLayout field, so both
 * refer to the same object. Nothing in the holder changes after construction.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field holds a
 * view that bind found or the root itself.
 */
public final class FragmentHomeMineBinding implements BindingHolder {
  /**
   * This is the same object as the public refreshLayout field, because bind passes the root for
   * both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clLatestSeeContainer;

  @NonNull
  public final ShapeConstraintLayout clMoreContainer;

  @NonNull
  public final ShapeConstraintLayout clPersonHomeContainer;

  @NonNull
  public final ConstraintLayout clShopContainer;

  @NonNull
  public final ConstraintLayout clUserInfoContainer;

  @NonNull
  public final ConstraintLayout clWalletShopContainer;

  @NonNull
  public final FrameLayout flShopContainer;

  @NonNull
  public final ShapeConstraintLayout flWalletContainer;

  @NonNull
  public final ImageView ivGoldCoinShop;

  @NonNull
  public final ImageView ivGoldCoinWallet;

  @NonNull
  public final ImageView ivID;

  @NonNull
  public final ImageView ivLatestSeeMore;

  @NonNull
  public final ImageView ivPersonHome;

  @NonNull
  public final UserPicView ivUserAvatar;

  @NonNull
  public final RecyclerView recyclerViewLatestSee;

  @NonNull
  public final RecyclerView recyclerViewMore;

  /**
   * This view is not found by ID: bind fills it with the cast root view, so it is identical to
   * what getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLatestSeeContainer;

  @NonNull
  public final TextView tvAuthorState;

  @NonNull
  public final ShapeTextView tvGoldCoinWalletDesc;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLatestSeeMore;

  @NonNull
  public final TextView tvLatestSeeNull;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final SDUserNameView tvNickName;

  @NonNull
  public final TextView tvPersonHome;

  @NonNull
  public final SDUserNameplateView vieNameplate;

  @NonNull
  public final ShapeView viewShopRedPoint;

  @NonNull
  public final View viewWalletSpace;

  /**
   * Parameters follow the field order, which is also the order bind resolves them in. Many
   * neighbouring parameters share a type, such as the run of TextViews, so a swapped argument in
   * bind's constructor call would still compile; keep positions aligned when adding a view.
   */
  private FragmentHomeMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeConstraintLayout clLatestSeeContainer,
      @NonNull ShapeConstraintLayout clMoreContainer,
      @NonNull ShapeConstraintLayout clPersonHomeContainer,
      @NonNull ConstraintLayout clShopContainer, @NonNull ConstraintLayout clUserInfoContainer,
      @NonNull ConstraintLayout clWalletShopContainer, @NonNull FrameLayout flShopContainer,
      @NonNull ShapeConstraintLayout flWalletContainer, @NonNull ImageView ivGoldCoinShop,
      @NonNull ImageView ivGoldCoinWallet, @NonNull ImageView ivID,
      @NonNull ImageView ivLatestSeeMore, @NonNull ImageView ivPersonHome,
      @NonNull UserPicView ivUserAvatar, @NonNull RecyclerView recyclerViewLatestSee,
      @NonNull RecyclerView recyclerViewMore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLatestSeeContainer, @NonNull TextView tvAuthorState,
      @NonNull ShapeTextView tvGoldCoinWalletDesc, @NonNull TextView tvID,
      @NonNull TextView tvLatestSeeMore, @NonNull TextView tvLatestSeeNull,
      @NonNull TextView tvMore, @NonNull SDUserNameView tvNickName,
      @NonNull TextView tvPersonHome, @NonNull SDUserNameplateView vieNameplate,
      @NonNull ShapeView viewShopRedPoint, @NonNull View viewWalletSpace) {
    this.rootView = rootView;
    this.clLatestSeeContainer = clLatestSeeContainer;
    this.clMoreContainer = clMoreContainer;
    this.clPersonHomeContainer = clPersonHomeContainer;
    this.clShopContainer = clShopContainer;
    this.clUserInfoContainer = clUserInfoContainer;
    this.clWalletShopContainer = clWalletShopContainer;
    this.flShopContainer = flShopContainer;
    this.flWalletContainer = flWalletContainer;
    this.ivGoldCoinShop = ivGoldCoinShop;
    this.ivGoldCoinWallet = ivGoldCoinWallet;
    this.ivID = ivID;
    this.ivLatestSeeMore = ivLatestSeeMore;
    this.ivPersonHome = ivPersonHome;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerViewLatestSee = recyclerViewLatestSee;
    this.recyclerViewMore = recyclerViewMore;
    this.refreshLayout = refreshLayout;
    this.rlLatestSeeContainer = rlLatestSeeContainer;
    this.tvAuthorState = tvAuthorState;
    this.tvGoldCoinWalletDesc = tvGoldCoinWalletDesc;
    this.tvID = tvID;
    this.tvLatestSeeMore = tvLatestSeeMore;
    this.tvLatestSeeNull = tvLatestSeeNull;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvPersonHome = tvPersonHome;
    this.vieNameplate = vieNameplate;
    this.viewShopRedPoint = viewShopRedPoint;
    this.viewWalletSpace = viewWalletSpace;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to be resolved against and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the SmartRefreshLayout root rather than
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
    // The view is attached manually here, so when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still set to the ID that just failed, skipping
    // the return below.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first is reported. For example, with both ivID and tvID missing, the message names ivID.
      id = R.id.clLatestSeeContainer;
      ShapeConstraintLayout clLatestSeeContainer = ViewUtils.findChildViewById(rootView, id);
      if (clLatestSeeContainer == null) {
        break missingId;
      }

      id = R.id.clMoreContainer;
      ShapeConstraintLayout clMoreContainer = ViewUtils.findChildViewById(rootView, id);
      if (clMoreContainer == null) {
        break missingId;
      }

      id = R.id.clPersonHomeContainer;
      ShapeConstraintLayout clPersonHomeContainer = ViewUtils.findChildViewById(rootView, id);
      if (clPersonHomeContainer == null) {
        break missingId;
      }

      id = R.id.clShopContainer;
      ConstraintLayout clShopContainer = ViewUtils.findChildViewById(rootView, id);
      if (clShopContainer == null) {
        break missingId;
      }

      id = R.id.clUserInfoContainer;
      ConstraintLayout clUserInfoContainer = ViewUtils.findChildViewById(rootView, id);
      if (clUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.clWalletShopContainer;
      ConstraintLayout clWalletShopContainer = ViewUtils.findChildViewById(rootView, id);
      if (clWalletShopContainer == null) {
        break missingId;
      }

      id = R.id.flShopContainer;
      FrameLayout flShopContainer = ViewUtils.findChildViewById(rootView, id);
      if (flShopContainer == null) {
        break missingId;
      }

      id = R.id.flWalletContainer;
      ShapeConstraintLayout flWalletContainer = ViewUtils.findChildViewById(rootView, id);
      if (flWalletContainer == null) {
        break missingId;
      }

      id = R.id.ivGoldCoinShop;
      ImageView ivGoldCoinShop = ViewUtils.findChildViewById(rootView, id);
      if (ivGoldCoinShop == null) {
        break missingId;
      }

      id = R.id.ivGoldCoinWallet;
      ImageView ivGoldCoinWallet = ViewUtils.findChildViewById(rootView, id);
      if (ivGoldCoinWallet == null) {
        break missingId;
      }

      id = R.id.ivID;
      ImageView ivID = ViewUtils.findChildViewById(rootView, id);
      if (ivID == null) {
        break missingId;
      }

      id = R.id.ivLatestSeeMore;
      ImageView ivLatestSeeMore = ViewUtils.findChildViewById(rootView, id);
      if (ivLatestSeeMore == null) {
        break missingId;
      }

      id = R.id.ivPersonHome;
      ImageView ivPersonHome = ViewUtils.findChildViewById(rootView, id);
      if (ivPersonHome == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      UserPicView ivUserAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLatestSee;
      RecyclerView recyclerViewLatestSee = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewLatestSee == null) {
        break missingId;
      }

      id = R.id.recyclerViewMore;
      RecyclerView recyclerViewMore = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A root of another type therefore
      // throws ClassCastException before the lookups from rlLatestSeeContainer onward are tried,
      // and a view missing later in the list is then never reported.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rlLatestSeeContainer;
      RelativeLayout rlLatestSeeContainer = ViewUtils.findChildViewById(rootView, id);
      if (rlLatestSeeContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_state;
      TextView tvAuthorState = ViewUtils.findChildViewById(rootView, id);
      if (tvAuthorState == null) {
        break missingId;
      }

      id = R.id.tvGoldCoinWalletDesc;
      ShapeTextView tvGoldCoinWalletDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldCoinWalletDesc == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewUtils.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLatestSeeMore;
      TextView tvLatestSeeMore = ViewUtils.findChildViewById(rootView, id);
      if (tvLatestSeeMore == null) {
        break missingId;
      }

      id = R.id.tvLatestSeeNull;
      TextView tvLatestSeeNull = ViewUtils.findChildViewById(rootView, id);
      if (tvLatestSeeNull == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewUtils.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      SDUserNameView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPersonHome;
      TextView tvPersonHome = ViewUtils.findChildViewById(rootView, id);
      if (tvPersonHome == null) {
        break missingId;
      }

      id = R.id.vieNameplate;
      SDUserNameplateView vieNameplate = ViewUtils.findChildViewById(rootView, id);
      if (vieNameplate == null) {
        break missingId;
      }

      id = R.id.viewShopRedPoint;
      ShapeView viewShopRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (viewShopRedPoint == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-eight children were found.
      id = R.id.viewWalletSpace;
      View viewWalletSpace = ViewUtils.findChildViewById(rootView, id);
      if (viewWalletSpace == null) {
        break missingId;
      }

      // rootView is cast again for the root slot; this cast cannot fail here, since the same cast
      // already succeeded when refreshLayout was set.
      return new FragmentHomeMineBinding((SmartRefreshLayout) rootView, clLatestSeeContainer,
          clMoreContainer, clPersonHomeContainer, clShopContainer, clUserInfoContainer,
          clWalletShopContainer, flShopContainer, flWalletContainer, ivGoldCoinShop,
          ivGoldCoinWallet, ivID, ivLatestSeeMore, ivPersonHome, ivUserAvatar,
          recyclerViewLatestSee, recyclerViewMore, refreshLayout, rlLatestSeeContainer,
          tvAuthorState, tvGoldCoinWalletDesc, tvID, tvLatestSeeMore, tvLatestSeeNull, tvMore,
          tvNickName, tvPersonHome, vieNameplate, viewShopRedPoint, viewWalletSpace);
    }
    // For example, if tvMore is absent, id holds R.id.tvMore when the block is left, and
    // getResourceName yields its package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
