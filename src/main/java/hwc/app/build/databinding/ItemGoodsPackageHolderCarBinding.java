/*
 * Gives typed access to the item_goods_package_holder_car layout: a ConstraintLayout root that
 * also serves as the container, an icon, a lock image and three texts. The inflate overloads hand
 * the inflated root to bind. bind casts the root first and then looks up five children in order.
 * The first one missing ends the lookups with a NullPointerException naming its resource, so
 * callers never receive a partly filled binding.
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

public final class ItemGoodsPackageHolderCarBinding implements BindingHolder {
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

  private ItemGoodsPackageHolderCarBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGoodsPackageHolderCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPackageHolderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false sizes the root's layout params for that
    // parent, and attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.item_goods_package_holder_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPackageHolderCarBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw with id still set to
    // the lookup that failed. For example, if iv_icon and iv_noble_lock are found but tv_good_day
    // is not, the message names tv_good_day.
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // The container cast above runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any missing child is reported.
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

      // rootView and flContainer are the same object here, so getRoot() and the flContainer field
      // return the same view instance.
      return new ItemGoodsPackageHolderCarBinding((ConstraintLayout) rootView, flContainer, ivIcon,
          ivNobleLock, tvGoodDay, tvGoodsName, tvRemainNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
