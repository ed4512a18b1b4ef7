/*
 * Wraps the item_recharge_goods_reward layout, a ConstraintLayout root with a FrameLayout, two
 * ImageViews and three TextViews, in one object of final references. The inflate overloads create
 * the view and pass it to bind. bind resolves the six children in a fixed order and either returns
 * a complete binding or throws naming the first ID it could not find.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRechargeGoodsRewardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGoodsBorder;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemRechargeGoodsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGoodsBorder,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvGoodDay, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoodsBorder = ivGoodsBorder;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeGoodsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGoodsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params for the root while
    // leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.item_recharge_goods_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGoodsRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block; the code after it runs only on that path, because
    // a full set of views returns from inside.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods_border;
      ImageView ivGoodsBorder = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsBorder == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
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

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException after
      // the lookups pass.
      return new ItemRechargeGoodsRewardBinding((ConstraintLayout) rootView, flContainer,
          ivGoodsBorder, ivGoodsPic, tvGoodDay, tvGoodsName, tvGoodsNum);
    }
    // Example: with fl_container, iv_goods_border and iv_goods_pic present but tv_good_day
    // missing, the fourth lookup breaks with id still R.id.tv_good_day, so that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
