/*
 * Gives typed access to the item_goods_package_holder_card layout: a ConstraintLayout root that
 * doubles as the container, plus an icon, a lock image and three texts. It looks up the same child
 * ids, in the same order, as the car holder binding and differs from it only in the layout it
 * inflates. The inflate overloads pass the new root to bind, which either fills every field or
 * throws, naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGoodsPackageHolderCardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNobleLock;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRemainNum;

  private ItemGoodsPackageHolderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNobleLock, @NonNull TextView tvGoodDay, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRemainNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.ivNobleLock = ivNobleLock;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsName = tvGoodsName;
    this.tvRemainNum = tvRemainNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPackageHolderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPackageHolderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, while attaching
    // happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_package_holder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPackageHolderCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking from this block leaves id pointing
    // at the missing view. For example, a layout lacking tv_remain_num gets through four lookups
    // and then reports tv_remain_num.
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Because the root is cast before this first lookup, a root of another type fails with
      // ClassCastException before any child is checked.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_noble_lock;
      ImageView ivNobleLock = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleLock == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      // flContainer is the same object as rootView, so changes made through either field affect
      // the same view.
      return new ItemGoodsPackageHolderCardBinding((ConstraintLayout) rootView, flContainer, ivIcon,
          ivNobleLock, tvGoodDay, tvGoodsName, tvRemainNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
