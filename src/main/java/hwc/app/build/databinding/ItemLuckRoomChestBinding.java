/*
 * Wraps an inflated item_luck_room_chest layout and holds typed references to six of its children,
 * so callers do not repeat the lookups. Both inflate overloads end in bind, which finds each child
 * by id. The object is built only when all six are found; otherwise bind throws, naming the first
 * id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * The constructor is private and bind is its only caller, so every public field is non-null once
 * an instance exists.
 */
public final class ItemLuckRoomChestBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoodsDuration;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTypeName;

  private ItemLuckRoomChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContainer, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvGoodsDuration,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGoodsDuration = tvGoodsDuration;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckRoomChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckRoomChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the literal
    // false leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.item_luck_room_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckRoomChestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If cl_container is found but iv_gift_icon is not, id holds
      // R.id.iv_gift_icon and the last four lookups do not run.
      id = R.id.cl_container;
      ShapeConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_goods_duration;
      TextView tvGoodsDuration = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // after all six children were found.
      return new ItemLuckRoomChestBinding((ConstraintLayout) rootView, clContainer, ivGiftIcon,
          tvGiftName, tvGoodsDuration, tvGoodsNum, tvGoodsTypeName);
    }
    // getResourceName turns the int id into its "package:type/entry" text, so the message ends
    // with something like "id/tv_goods_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
