/*
 * Holds typed references to the fifteen child views of the dialog_call_gift_bag_buy layout under a
 * LinearLayout root. These are an Alipay and a WeChat container, each with an icon, a select
 * image, a limit text, a tag text and a pay label, plus a banner image, an amount text and a pay
 * button. inflate creates the views and passes the root to bind, or callers bind an existing tree.
 * bind looks up the children one by one and throws a NullPointerException naming the first absent
 * id, so a constructed instance has every field set.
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

public final class DialogCallGiftBagBuyBinding implements BindingHolder {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivBagBanner;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelect;

  @NonNull
  public final TextView tvAlipayLimit;

  @NonNull
  public final TextView tvAlipayTag;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvWeChatLimit;

  @NonNull
  public final TextView tvWeChatTag;

  /**
   * Eleven of the fifteen parameters share a type with a neighbour, such as the eight TextViews,
   * so a swapped argument still compiles; bind passes them in the same order it looks them up.
   */
  private DialogCallGiftBagBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWeChat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect,
      @NonNull ImageView ivBagBanner, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeChatSelect, @NonNull TextView tvAlipayLimit,
      @NonNull TextView tvAlipayTag, @NonNull TextView tvMoneyNum, @NonNull TextView tvPay,
      @NonNull TextView tvPayAlipay, @NonNull TextView tvPayWechat,
      @NonNull TextView tvWeChatLimit, @NonNull TextView tvWeChatTag) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWeChat = clWeChat;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivBagBanner = ivBagBanner;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelect = ivWeChatSelect;
    this.tvAlipayLimit = tvAlipayLimit;
    this.tvAlipayTag = tvAlipayTag;
    this.tvMoneyNum = tvMoneyNum;
    this.tvPay = tvPay;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayWechat = tvPayWechat;
    this.tvWeChatLimit = tvWeChatLimit;
    this.tvWeChatTag = tvWeChatTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallGiftBagBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallGiftBagBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_call_gift_bag_buy, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallGiftBagBuyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The fifteen lookups run in field order from cl_alipay to tv_we_chat_tag, and the first null
    // result stops the search; if iv_bag_banner and tv_pay were both absent, the message would
    // name iv_bag_banner.
    missingId: {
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

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewUtils.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_bag_banner;
      ImageView ivBagBanner = ViewUtils.findChildViewById(rootView, id);
      if (ivBagBanner == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewUtils.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_select;
      ImageView ivWeChatSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivWeChatSelect == null) {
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

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewUtils.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_alipay;
      TextView tvPayAlipay = ViewUtils.findChildViewById(rootView, id);
      if (tvPayAlipay == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewUtils.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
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

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogCallGiftBagBuyBinding((LinearLayout) rootView, clAlipay, clWeChat, ivAlipay,
          ivAlipaySelect, ivBagBanner, ivWeChat, ivWeChatSelect, tvAlipayLimit, tvAlipayTag,
          tvMoneyNum, tvPay, tvPayAlipay, tvPayWechat, tvWeChatLimit, tvWeChatTag);
    }
    // Converts the failed numeric id into its resource name so the exception identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
