/*
 * Holds typed references to the views of the act_recharge layout, so callers read them as fields
 * instead of searching by id. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up all eleven child views in a fixed order and calls the private constructor
 * only after every lookup succeeds, so any instance has all of its fields set. If a child is
 * absent, binding stops with a NullPointerException that names the first missing id. getRoot
 * returns the ConstraintLayout that the lookups started from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActRechargeBinding implements BindingHolder {
  /**
   * The layout's root, exposed only through getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llRechargeAgree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAppGoldTitle;

  @NonNull
  public final FontTextView tvGoldBalance;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvRechargeAgreeStart;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeMoneyDesc;

  /**
   * Private, so the only way in is through bind, which passes each view only after its null check;
   * that keeps every public field non-null.
   */
  private ActRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoldIcon,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llRechargeAgree,
      @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvAppGoldTitle, @NonNull FontTextView tvGoldBalance,
      @NonNull TextView tvRechargeAgree, @NonNull TextView tvRechargeAgreeStart,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvRechargeMoneyDesc) {
    this.rootView = rootView;
    this.ivGoldIcon = ivGoldIcon;
    this.ivSelectState = ivSelectState;
    this.llRechargeAgree = llRechargeAgree;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAppGoldTitle = tvAppGoldTitle;
    this.tvGoldBalance = tvGoldBalance;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvRechargeAgreeStart = tvRechargeAgreeStart;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeMoneyDesc = tvRechargeMoneyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can create matching layout params, while
    // attaching is left to the explicit addView below; attachToParent true therefore needs a
    // non-null parent for that call.
    View root = inflater.inflate(R.layout.act_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActRechargeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_gold_icon;
      // Each lookup searches under rootView; a null result jumps past the return with id still
      // naming this view.
      ImageView ivGoldIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.ll_recharge_agree;
      LinearLayout llRechargeAgree = ViewUtils.findChildViewById(rootView, id);
      if (llRechargeAgree == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_gold_title;
      TextView tvAppGoldTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvAppGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_balance;
      // The generic result is cast to the declared type, so a view of another class under
      // tv_gold_balance fails with ClassCastException instead of being reported as missing.
      FontTextView tvGoldBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree_start;
      TextView tvRechargeAgreeStart = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeAgreeStart == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_desc;
      TextView tvRechargeMoneyDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeMoneyDesc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActRechargeBinding((ConstraintLayout) rootView, ivGoldIcon, ivSelectState,
          llRechargeAgree, recyclerView, toolbar, tvAppGoldTitle, tvGoldBalance, tvRechargeAgree,
          tvRechargeAgreeStart, tvRechargeMoney, tvRechargeMoneyDesc);
    }
    // Converts the id left by the failed lookup into its full resource name. For example, if
    // iv_gold_icon is found but iv_select_state is not, the message ends with id/iv_select_state,
    // so it points at the first absent view and not at any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
