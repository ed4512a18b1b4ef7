/*
 * Binds the twelve required child views of the activity_recharge_faq layout to public final
 * fields, each typed as the layout declares it. Both inflate overloads create the view tree and
 * hand its root to bind. bind resolves the children one at a time in a fixed order and stops at
 * the first one that is absent. Otherwise it passes all of them, together with the cast root, to
 * the private constructor. The class keeps no state beyond these references.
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
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.BottomLineTextView;
import com.callerex.skwy.userCenter.view.expand.QuestionExpandView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityRechargeFaqBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final QuestionExpandView expandView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout llCopyOrder;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvLastOrderTitle;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final BottomLineTextView tvSeeOrderHistory;

  /**
   * Takes the views bind has already found, in the same order bind looks them up. Only bind calls
   * it, so every argument has passed a null check.
   */
  private ActivityRechargeFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull QuestionExpandView expandView,
      @NonNull ImageView ivGold, @NonNull LinearLayout llCopyOrder, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvContinuePay, @NonNull TextView tvGoldNum,
      @NonNull TextView tvLastOrderTitle, @NonNull TextView tvOrderState,
      @NonNull TextView tvPriceNum, @NonNull TextView tvRechargeTime,
      @NonNull BottomLineTextView tvSeeOrderHistory) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.expandView = expandView;
    this.ivGold = ivGold;
    this.llCopyOrder = llCopyOrder;
    this.toolbar = toolbar;
    this.tvContinuePay = tvContinuePay;
    this.tvGoldNum = tvGoldNum;
    this.tvLastOrderTitle = tvLastOrderTitle;
    this.tvOrderState = tvOrderState;
    this.tvPriceNum = tvPriceNum;
    this.tvRechargeTime = tvRechargeTime;
    this.tvSeeOrderHistory = tvSeeOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that container while
    // still returning the layout root. Attaching happens only when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_recharge_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the constructor's argument order. A layout missing both tv_gold_num and
    // tv_recharge_time therefore reports tv_gold_num.
    missingId: {
      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewUtils.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.expand_view;
      QuestionExpandView expandView = ViewUtils.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewUtils.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll_copy_order;
      LinearLayout llCopyOrder = ViewUtils.findChildViewById(rootView, id);
      if (llCopyOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TextView tvContinuePay = ViewUtils.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_last_order_title;
      TextView tvLastOrderTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvLastOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewUtils.findChildViewById(rootView, id);
      if (tvOrderState == null) {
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

      // The lookup result is assigned without an explicit cast, so the view in the layout must be
      // a BottomLineTextView or a subclass. Otherwise the assignment fails with
      // ClassCastException, and the same holds for every typed lookup above.
      id = R.id.tv_see_order_history;
      BottomLineTextView tvSeeOrderHistory = ViewUtils.findChildViewById(rootView, id);
      if (tvSeeOrderHistory == null) {
        break missingId;
      }

      // Every local that reaches this line is non-null. The root cast needs the layout's outermost
      // element to be a ConstraintLayout.
      return new ActivityRechargeFaqBinding((ConstraintLayout) rootView, clOrderInfo, expandView, ivGold, llCopyOrder, toolbar, tvContinuePay, tvGoldNum, tvLastOrderTitle, tvOrderState, tvPriceNum, tvRechargeTime, tvSeeOrderHistory);
    }
    // Turns the numeric id of the first missing view into its resource name. The exception then
    // reads, for example, Missing required view with ID: followed by package:id/tv_price_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
