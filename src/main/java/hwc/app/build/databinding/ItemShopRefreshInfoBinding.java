/*
 * Turns the item_shop_refresh_info layout into a holder of typed references to the views of one
 * shop entry. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one it cannot find. If every
 * lookup succeeds, bind creates the holder through the private constructor. If one fails, it
 * throws a NullPointerException naming the missing id. After that, callers read only the public
 * final fields and getRoot, which do not change.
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
import com.callerex.skwy.common.views.StarsLevelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopRefreshInfoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has no lookup of its own: bind passes the root view in, so flContainer and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flGoodsIcon;

  @NonNull
  public final ConstraintLayout flSoldOut;

  @NonNull
  public final NiceImageView ivDoorIcon;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsDiscountLimit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final StarsLevelView viewGoodsStar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private ItemShopRefreshInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flGoodsIcon,
      @NonNull ConstraintLayout flSoldOut, @NonNull NiceImageView ivDoorIcon,
      @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivGoodsType,
      @NonNull TextView tvGoodDay, @NonNull TextView tvGoodsDiscountLimit,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsType, @NonNull StarsLevelView viewGoodsStar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flGoodsIcon = flGoodsIcon;
    this.flSoldOut = flSoldOut;
    this.ivDoorIcon = ivDoorIcon;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivGoodsType = ivGoodsType;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsDiscountLimit = tvGoodsDiscountLimit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.viewGoodsStar = viewGoodsStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRefreshInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRefreshInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. The false flag
    // stops the inflater from attaching it, so the branch below adds the root exactly once.
    View root = inflater.inflate(R.layout.item_shop_refresh_info, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRefreshInfoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view error.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    // This holds the id of the lookup in progress. After a break it still holds the id that was
    // not found, and the error below reports it.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, so later ids are
    // never searched. For example, if fl_goods_icon and fl_sold_out are found but iv_door_icon is
    // absent, id equals R.id.iv_door_icon when the exception is built.
    missingId: {
      id = R.id.fl_goods_icon;
      FrameLayout flGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (flGoodsIcon == null) {
        break missingId;
      }

      id = R.id.fl_sold_out;
      ConstraintLayout flSoldOut = ViewUtils.findChildViewById(rootView, id);
      if (flSoldOut == null) {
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

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.view_goods_star;
      StarsLevelView viewGoodsStar = ViewUtils.findChildViewById(rootView, id);
      if (viewGoodsStar == null) {
        break missingId;
      }

      // This line runs only after all eleven lookups return non-null. The root is passed twice,
      // once as rootView and once as flContainer.
      return new ItemShopRefreshInfoBinding((ConstraintLayout) rootView, rootView1, flGoodsIcon,
          flSoldOut, ivDoorIcon, ivGoodsIcon, ivGoodsType, tvGoodDay, tvGoodsDiscountLimit,
          tvGoodsName, tvGoodsPrice, tvGoodsType, viewGoodsStar);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message says
    // which view is missing. The failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
