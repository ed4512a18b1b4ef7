/*
 * Binds the item_offline_gift layout to ten typed fields: a container, the root itself exposed
 * again as clRoot, a goods image, a sender head image, a user info row and five text views. The
 * inflate overloads create the tree and pass it to bind. Bind resolves the nine children by id in
 * order and returns a holder, or throws a NullPointerException naming the first id that came back
 * null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemOfflineGiftBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final OvalImageView ivSendHead;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWorth;

  @NonNull
  public final TextView tvSendNickname;

  private ItemOfflineGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivGoodsPic, @NonNull OvalImageView ivSendHead,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvGoodDay,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsWorth,
      @NonNull TextView tvSendNickname) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivGoodsPic = ivGoodsPic;
    this.ivSendHead = ivSendHead;
    this.llUserInfo = llUserInfo;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWorth = tvGoodsWorth;
    this.tvSendNickname = tvSendNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only derives the root's layout parameters; attaching happens in the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offline_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so id names just that view. For example, if only
    // tv_goods_worth is absent, the seven lookups before it succeed and the message names
    // tv_goods_worth.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, so it needs no null check. The cast
      // runs only after cl_container is found, so a missing container is reported before a wrong
      // root type can throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      OvalImageView ivSendHead = ViewUtils.findChildViewById(rootView, id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewUtils.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_worth;
      TextView tvGoodsWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsWorth == null) {
        break missingId;
      }

      id = R.id.tv_send_nickname;
      TextView tvSendNickname = ViewUtils.findChildViewById(rootView, id);
      if (tvSendNickname == null) {
        break missingId;
      }

      // clRoot fills both the rootView and clRoot parameters, so getRoot and the clRoot field
      // return the same view.
      return new ItemOfflineGiftBinding(clRoot, clContainer, clRoot, ivGoodsPic, ivSendHead,
          llUserInfo, tvGoodDay, tvGoodsCount, tvGoodsName, tvGoodsWorth, tvSendNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
