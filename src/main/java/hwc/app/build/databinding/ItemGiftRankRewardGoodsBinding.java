/*
 * Binds item_gift_rank_reward_goods, a layout with the same view set as the rank goods item except
 * that a tv_goods_num text view stands in place of tv_num_tag. inflate builds the tree and calls
 * bind. bind casts the ConstraintLayout root, looks up four children by ID, and exposes the root a
 * second time as clItemRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGiftRankRewardGoodsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivGoodsBorder;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * Private constructor. clItemRoot and rootView are always the same object here, because bind
   * passes the root for both.
   */
  private ItemGiftRankRewardGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivGoodsBorder,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivGoodsBorder = ivGoodsBorder;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankRewardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the manual addView; the inflater itself never attaches, but still
   * uses parent for layout parameters.
   */
  @NonNull
  public static ItemGiftRankRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_rank_reward_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankRewardGoodsBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
    // child is looked up.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    int id;
    // Each lookup records its ID in id before running, so a break leaves id on the failing view.
    // If iv_goods_icon is missing, the loop never reaches tv_goods_name.
    missingId: {
      id = R.id.iv_goods_border;
      ImageView ivGoodsBorder = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsBorder == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemGiftRankRewardGoodsBinding((ConstraintLayout) rootView, rootView1,
          ivGoodsBorder, ivGoodsIcon, tvGoodsName, tvGoodsNum);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
