/*
 * Exposes the wallet-home layout's sixteen required child views, including a BaseToolBar and two
 * FontTextView number fields, as typed fields on one holder. Both inflate overloads create the
 * layout from its resource and route the root through bind, which is also the entry point for a
 * root inflated elsewhere. bind finds each child by id under the root in a fixed order and returns
 * a new holder only when all sixteen are found. Otherwise it throws a NullPointerException naming
 * the first id not found. The holder has no setters: every field is assigned once in the private
 * constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActMyWalletHomeBinding implements BindingHolder {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMyBalance;

  @NonNull
  public final ImageView bgMyIncome;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvDiamondDesc;

  @NonNull
  public final TextView tvDiamondExchange;

  /**
   * bind assigns the looked-up view to this type, so the layout must declare a FontTextView or
   * subclass under tv_diamond_num; the same holds for tvGoldNum.
   */
  @NonNull
  public final FontTextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final FontTextView tvGoldNum;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleDiamond;

  @NonNull
  public final TextView tvWithdraw;

  private ActMyWalletHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgMyBalance, @NonNull ImageView bgMyIncome,
      @NonNull ImageView ivDiamondIcon, @NonNull ImageView ivGoldIcon,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDiamondDesc,
      @NonNull TextView tvDiamondExchange, @NonNull FontTextView tvDiamondNum,
      @NonNull TextView tvDiamondTitle, @NonNull TextView tvGoldDesc,
      @NonNull FontTextView tvGoldNum, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitleBalance,
      @NonNull TextView tvTitleDiamond, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.bgMyBalance = bgMyBalance;
    this.bgMyIncome = bgMyIncome;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivGoldIcon = ivGoldIcon;
    this.toolbar = toolbar;
    this.tvDiamondDesc = tvDiamondDesc;
    this.tvDiamondExchange = tvDiamondExchange;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvGoldDesc = tvGoldDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldTitle = tvGoldTitle;
    this.tvRecharge = tvRecharge;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleDiamond = tvTitleDiamond;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached and its XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActMyWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout parameters; the
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_wallet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyWalletHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked in declaration order starting here; if, say, both tv_gold_num and tv_withdraw were
      // absent, the break at tv_gold_num fires first and only that name appears in the message.
      id = R.id.bg_my_balance;
      ImageView bgMyBalance = ViewUtils.findChildViewById(rootView, id);
      if (bgMyBalance == null) {
        break missingId;
      }

      id = R.id.bg_my_income;
      ImageView bgMyIncome = ViewUtils.findChildViewById(rootView, id);
      if (bgMyIncome == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      // The local is typed BaseToolBar, so a view of a different class under this id would not fit
      // the typed assignment.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_diamond_desc;
      TextView tvDiamondDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond_exchange;
      TextView tvDiamondExchange = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      FontTextView tvDiamondNum = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_title;
      TextView tvDiamondTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_desc;
      TextView tvGoldDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      FontTextView tvGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewUtils.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_diamond;
      TextView tvTitleDiamond = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleDiamond == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewUtils.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the constructor stores the root
      // and all sixteen children as given.
      return new ActMyWalletHomeBinding((ConstraintLayout) rootView, bgMyBalance, bgMyIncome,
          ivDiamondIcon, ivGoldIcon, toolbar, tvDiamondDesc, tvDiamondExchange, tvDiamondNum,
          tvDiamondTitle, tvGoldDesc, tvGoldNum, tvGoldTitle, tvRecharge, tvTitleBalance,
          tvTitleDiamond, tvWithdraw);
    }
    // Runs only after a break; getResourceName maps the numeric id still held in id to its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
