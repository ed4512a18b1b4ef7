/*
 * Binds the item_recharge_order_list layout: a ConstraintLayout root, two ConstraintLayout Groups,
 * an ImageView, a BottomLineTextView and seven TextViews. inflate creates the view from
 * R.layout.item_recharge_order_list, and bind resolves all eleven children by ID into final public
 * fields. bind either returns a binding in which every field is non-null or throws a
 * NullPointerException naming the first absent ID. Nothing here sets text or visibility; the
 * caller does that through the fields after binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.BottomLineTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRechargeOrderListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that set together.
   */
  @NonNull
  public final Group groupOrderFailed;

  /**
   * A second Group, independent of groupOrderFailed; each one governs only the views it
   * references.
   */
  @NonNull
  public final Group groupOrderNoArrive;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView tvFailedContinue;

  @NonNull
  public final TextView tvGoldNum;

  /**
   * Typed as the custom BottomLineTextView rather than a plain TextView, so the view found under
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final BottomLineTextView tvNoArriveCopy;

  @NonNull
  public final TextView tvOrderStateFailed;

  @NonNull
  public final TextView tvOrderStateNoArrive;

  @NonNull
  public final TextView tvOrderStateSuccess;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Private; the only caller is bind, after all eleven lookups have returned views.
   */
  private ItemRechargeOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOrderFailed, @NonNull Group groupOrderNoArrive, @NonNull ImageView ivGold,
      @NonNull TextView tvFailedContinue, @NonNull TextView tvGoldNum,
      @NonNull BottomLineTextView tvNoArriveCopy, @NonNull TextView tvOrderStateFailed,
      @NonNull TextView tvOrderStateNoArrive, @NonNull TextView tvOrderStateSuccess,
      @NonNull TextView tvPriceNum, @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.groupOrderFailed = groupOrderFailed;
    this.groupOrderNoArrive = groupOrderNoArrive;
    this.ivGold = ivGold;
    this.tvFailedContinue = tvFailedContinue;
    this.tvGoldNum = tvGoldNum;
    this.tvNoArriveCopy = tvNoArriveCopy;
    this.tvOrderStateFailed = tvOrderStateFailed;
    this.tvOrderStateNoArrive = tvOrderStateNoArrive;
    this.tvOrderStateSuccess = tvOrderStateSuccess;
    this.tvPriceNum = tvPriceNum;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation; actual attachment happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.item_recharge_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeOrderListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the failure path can report exactly which view was missing.
    int id;
    // Lookups run in field order; the first null breaks out of this block to the throw, so later
    // IDs are never checked once one is missing.
    missingId: {
      id = R.id.group_order_failed;
      Group groupOrderFailed = ViewUtils.findChildViewById(rootView, id);
      if (groupOrderFailed == null) {
        break missingId;
      }

      id = R.id.group_order_no_arrive;
      Group groupOrderNoArrive = ViewUtils.findChildViewById(rootView, id);
      if (groupOrderNoArrive == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewUtils.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tv_failed_continue;
      TextView tvFailedContinue = ViewUtils.findChildViewById(rootView, id);
      if (tvFailedContinue == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_no_arrive_copy;
      BottomLineTextView tvNoArriveCopy = ViewUtils.findChildViewById(rootView, id);
      if (tvNoArriveCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_state_failed;
      TextView tvOrderStateFailed = ViewUtils.findChildViewById(rootView, id);
      if (tvOrderStateFailed == null) {
        break missingId;
      }

      id = R.id.tv_order_state_no_arrive;
      TextView tvOrderStateNoArrive = ViewUtils.findChildViewById(rootView, id);
      if (tvOrderStateNoArrive == null) {
        break missingId;
      }

      id = R.id.tv_order_state_success;
      TextView tvOrderStateSuccess = ViewUtils.findChildViewById(rootView, id);
      if (tvOrderStateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRechargeOrderListBinding((ConstraintLayout) rootView, groupOrderFailed,
          groupOrderNoArrive, ivGold, tvFailedContinue, tvGoldNum, tvNoArriveCopy,
          tvOrderStateFailed, tvOrderStateNoArrive, tvOrderStateSuccess, tvPriceNum,
          tvRechargeTime);
    }
    // Example: if the two groups, iv_gold and tv_failed_continue are found but tv_gold_num is not,
    // id is R.id.tv_gold_num. getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
