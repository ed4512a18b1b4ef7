/*
 * Binds the item_luck_room layout, whose root is a ConstraintLayout, to typed references for its
 * child views. The root is stored twice, as rootView and as flContainer. inflate creates the tree
 * and passes its root to bind, which finds each remaining child by ID in field order. bind builds
 * the instance only when all of them are present, and otherwise throws an exception naming the
 * first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemLuckRoomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This refers to the same object that getRoot returns, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShapeTextView tvExchange;

  @NonNull
  public final ShapeTextView tvExpireTime;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoodWorth;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final ShapeTextView tvGoodsTypeName;

  @NonNull
  public final ShapeTextView tvPresent;

  /**
   * The constructor is private and receives rootView and flContainer as the same object from bind.
   */
  private ItemLuckRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout flContainer,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivTag, @NonNull LinearLayout llPrice,
      @NonNull ShapeTextView tvExchange, @NonNull ShapeTextView tvExpireTime,
      @NonNull TextView tvGiftName, @NonNull TextView tvGoodWorth, @NonNull TextView tvGoodsPrice,
      @NonNull ShapeTextView tvGoodsTypeName, @NonNull ShapeTextView tvPresent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivGiftIcon = ivGiftIcon;
    this.ivTag = ivTag;
    this.llPrice = llPrice;
    this.tvExchange = tvExchange;
    this.tvExpireTime = tvExpireTime;
    this.tvGiftName = tvGiftName;
    this.tvGoodWorth = tvGoodWorth;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTypeName = tvGoodsTypeName;
    this.tvPresent = tvPresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, because attachToRoot is false; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_luck_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckRoomBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      // cl_container is checked before the root is cast for flContainer. So a root that is not a
      // ConstraintLayout gives the missing-view error if cl_container is absent, and
      // ClassCastException otherwise.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root view itself serves as flContainer.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewUtils.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewUtils.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      ShapeTextView tvExchange = ViewUtils.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      ShapeTextView tvExpireTime = ViewUtils.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_good_worth;
      TextView tvGoodWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodWorth == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      ShapeTextView tvGoodsTypeName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      ShapeTextView tvPresent = ViewUtils.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      // This is reached only when every lookup has returned a view. The root is passed both as
      // rootView and as flContainer.
      return new ItemLuckRoomBinding((ConstraintLayout) rootView, clContainer, flContainer,
          ivGiftIcon, ivTag, llPrice, tvExchange, tvExpireTime, tvGiftName, tvGoodWorth,
          tvGoodsPrice, tvGoodsTypeName, tvPresent);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
