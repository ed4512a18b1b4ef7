/*
 * Binds the dialog_pay_type_select layout, whose root is a LinearLayout, to twelve typed child
 * views: two ConstraintLayouts, two ImageViews and eight TextViews, paired by name such as
 * clAlipay and clWeChat. Callers get an instance from either inflate overload or from bind on an
 * existing view. All paths end in bind, which resolves every child before calling the constructor.
 * Every field is final, so the references cannot change after construction.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogPayTypeSelectBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final: callers read them directly, and they cannot be
   * reassigned after construction.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tvAlipayLimit;

  @NonNull
  public final TextView tvAlipayTag;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeAlipay;

  @NonNull
  public final TextView tvRechargeWx;

  @NonNull
  public final TextView tvWeChatLimit;

  @NonNull
  public final TextView tvWeChatTag;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found in the tree.
   */
  private DialogPayTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWeChat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWeChat, @NonNull TextView tvAlipayLimit,
      @NonNull TextView tvAlipayTag, @NonNull TextView tvCoinNum, @NonNull TextView tvMoney,
      @NonNull TextView tvRechargeAlipay, @NonNull TextView tvRechargeWx,
      @NonNull TextView tvWeChatLimit, @NonNull TextView tvWeChatTag) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWeChat = clWeChat;
    this.ivAlipay = ivAlipay;
    this.ivWeChat = ivWeChat;
    this.tvAlipayLimit = tvAlipayLimit;
    this.tvAlipayTag = tvAlipayTag;
    this.tvCoinNum = tvCoinNum;
    this.tvMoney = tvMoney;
    this.tvRechargeAlipay = tvRechargeAlipay;
    this.tvRechargeWx = tvRechargeWx;
    this.tvWeChatLimit = tvWeChatLimit;
    this.tvWeChatTag = tvWeChatTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if attachToParent is true the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, from cl_alipay through tv_we_chat_tag. The first null breaks
    // out of the labeled block and skips every later lookup.
    missingId: {
      // Assigning id before each search keeps the failing id available after the break. For
      // example, if tv_money is missing, the first seven lookups succeed and the message names
      // tv_money.
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewUtils.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_we_chat;
      ConstraintLayout clWeChat = ViewUtils.findChildViewById(rootView, id);
      if (clWeChat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewUtils.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewUtils.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.tv_alipay_limit;
      TextView tvAlipayLimit = ViewUtils.findChildViewById(rootView, id);
      if (tvAlipayLimit == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tag;
      TextView tvAlipayTag = ViewUtils.findChildViewById(rootView, id);
      if (tvAlipayTag == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewUtils.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_alipay;
      TextView tvRechargeAlipay = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeAlipay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_wx;
      TextView tvRechargeWx = ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeWx == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_limit;
      TextView tvWeChatLimit = ViewUtils.findChildViewById(rootView, id);
      if (tvWeChatLimit == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_tag;
      TextView tvWeChatTag = ViewUtils.findChildViewById(rootView, id);
      if (tvWeChatTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new DialogPayTypeSelectBinding((LinearLayout) rootView, clAlipay, clWeChat, ivAlipay,
          ivWeChat, tvAlipayLimit, tvAlipayTag, tvCoinNum, tvMoney, tvRechargeAlipay, tvRechargeWx,
          tvWeChatLimit, tvWeChatTag);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
