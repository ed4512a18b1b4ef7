/*
 * Gives typed access to the views of the item_shop_collect_info layout: an icon frame, two image
 * views and three text views inside a ConstraintLayout. inflate creates the tree and calls bind.
 * bind treats the root itself as the container, then finds the six children by id and throws,
 * naming the first one that is absent. The resulting object is a fixed set of references, and
 * neither the constructor nor getRoot does more than store or return them.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopCollectInfoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root twice, so changes made through either
   * field affect the one container view.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flGoodsIcon;

  @NonNull
  public final NiceImageView ivDoorIcon;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsDiscountLimit;

  @NonNull
  public final TextView tvGoodsName;

  private ItemShopCollectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flGoodsIcon,
      @NonNull NiceImageView ivDoorIcon, @NonNull ImageView ivGoodsIcon,
      @NonNull TextView tvGoodDay, @NonNull TextView tvGoodsDiscountLimit,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flGoodsIcon = flGoodsIcon;
    this.ivDoorIcon = ivDoorIcon;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsDiscountLimit = tvGoodsDiscountLimit;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_collect_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message. No lookup is needed here
      // because the container is the root.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.fl_goods_icon;
      FrameLayout flGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (flGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_door_icon;
      NiceImageView ivDoorIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivDoorIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount_limit;
      TextView tvGoodsDiscountLimit = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemShopCollectInfoBinding((ConstraintLayout) rootView, flContainer, flGoodsIcon,
          ivDoorIcon, ivGoodsIcon, tvGoodDay, tvGoodsDiscountLimit, tvGoodsName);
    }
    // Example: if iv_door_icon is missing, id was set to R.id.iv_door_icon just before the break.
    // Its resource name ends up in the message, and the image view and three text views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
