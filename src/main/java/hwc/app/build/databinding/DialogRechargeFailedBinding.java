/*
 * Wraps the view tree of the dialog_recharge_failed layout in one object whose public final fields
 * give typed access to each child. The tree is a FrameLayout root holding three ConstraintLayouts,
 * a QuestionExpandView, five image views, a LinearLayout, eleven text views and a plain View.
 * Callers either call inflate, which builds the tree and passes it to bind, or call bind on a tree
 * they already hold. bind looks up every child once, in a fixed order, and the final fields keep
 * those references for the life of the object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.expand.QuestionExpandView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder through getRoot, which returns the same root that every child was
 * searched under.
 */
public final class DialogRechargeFailedBinding implements BindingHolder {
  /**
   * Root of the bound tree, kept private and reached through getRoot. It is the same object as
   * flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final QuestionExpandView expandView;

  /**
   * This is not a child lookup. bind fills it with the root view itself, so this field and getRoot
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelect;

  @NonNull
  public final LinearLayout llRechargeAgree;

  @NonNull
  public final TextView tvAlipayLimit;

  @NonNull
  public final TextView tvAlipayTag;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExchangeChannelDesc;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseNewChannel;

  @NonNull
  public final TextView tvWeChatLimit;

  @NonNull
  public final TextView tvWeChatPayTitle;

  @NonNull
  public final TextView tvWeChatTag;

  /**
   * Typed as a plain View, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which calls this only after checking that every
   * view is non-null.
   */
  private DialogRechargeFailedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clWeChat, @NonNull QuestionExpandView expandView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect,
      @NonNull ImageView ivClose, @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatSelect,
      @NonNull LinearLayout llRechargeAgree, @NonNull TextView tvAlipayLimit,
      @NonNull TextView tvAlipayTag, @NonNull TextView tvContinue,
      @NonNull TextView tvExchangeChannelDesc, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRechargeAgree, @NonNull TextView tvTitle,
      @NonNull TextView tvUseNewChannel, @NonNull TextView tvWeChatLimit,
      @NonNull TextView tvWeChatPayTitle, @NonNull TextView tvWeChatTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clRoot = clRoot;
    this.clWeChat = clWeChat;
    this.expandView = expandView;
    this.flRoot = flRoot;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivClose = ivClose;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelect = ivWeChatSelect;
    this.llRechargeAgree = llRechargeAgree;
    this.tvAlipayLimit = tvAlipayLimit;
    this.tvAlipayTag = tvAlipayTag;
    this.tvContinue = tvContinue;
    this.tvExchangeChannelDesc = tvExchangeChannelDesc;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvTitle = tvTitle;
    this.tvUseNewChannel = tvUseNewChannel;
    this.tvWeChatLimit = tvWeChatLimit;
    this.tvWeChatPayTitle = tvWeChatPayTitle;
    this.tvWeChatTag = tvWeChatTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout params from a container. It is the
   * same as calling the three-argument form with null and false.
   */
  @NonNull
  public static DialogRechargeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params for the
   * root. When attachToParent is true, the root is added afterwards with addView, so a true flag
   * needs a non-null parent. Either way, the result comes from bind on the new root.
   */
  @NonNull
  public static DialogRechargeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in the order below and returns a binding only when
   * all of them are found. The first missing child ends the search and leads to the exception
   * after the labeled block. rootView must itself be a FrameLayout, since the casts for flRoot and
   * for the constructor would otherwise throw ClassCastException.
   */
  @NonNull
  public static DialogRechargeFailedBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // For example, suppose cl_alipay and cl_root resolve but this lookup returns null. Then id
      // still equals R.id.cl_we_chat when the break runs, so the message names cl_we_chat and none
      // of the later ids are searched.
      id = R.id.cl_we_chat;
      ConstraintLayout clWeChat = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clWeChat == null) {
        break missingId;
      }

      id = R.id.expand_view;
      QuestionExpandView expandView = (QuestionExpandView) ViewUtils.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because it is the root itself. id is left unchanged
      // here, since no search can fail at this step.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_alipay;
      ImageView ivAlipay = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_select;
      ImageView ivWeChatSelect = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivWeChatSelect == null) {
        break missingId;
      }

      id = R.id.ll_recharge_agree;
      LinearLayout llRechargeAgree = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_alipay_limit;
      TextView tvAlipayLimit = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAlipayLimit == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tag;
      TextView tvAlipayTag = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAlipayTag == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exchange_channel_desc;
      TextView tvExchangeChannelDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExchangeChannelDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_new_channel;
      TextView tvUseNewChannel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUseNewChannel == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_limit;
      TextView tvWeChatLimit = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWeChatLimit == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_pay_title;
      TextView tvWeChatPayTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWeChatPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_tag;
      TextView tvWeChatTag = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWeChatTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed, because the field type is View.
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null by this point, so the @NonNull fields hold for the whole binding.
      return new DialogRechargeFailedBinding((FrameLayout) rootView, clAlipay, clRoot, clWeChat,
          expandView, flRoot, ivAlipay, ivAlipaySelect, ivClose, ivWeChat, ivWeChatSelect,
          llRechargeAgree, tvAlipayLimit, tvAlipayTag, tvContinue, tvExchangeChannelDesc,
          tvQuestionTitle, tvRechargeAgree, tvTitle, tvUseNewChannel, tvWeChatLimit,
          tvWeChatPayTitle, tvWeChatTag, viewLine);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of these ids fails at bind time, not at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
