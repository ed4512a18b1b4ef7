/*
 * Turns the activity_withdraw layout into a holder of typed references for its thirteen child
 * views, including the withdraw amount input, the account views, the list container and its
 * RecyclerView, and several text labels. Both inflate overloads create the view tree and pass the
 * root to bind. bind looks each child up by ID in the same order as the fields are declared, and
 * then constructs the holder through the private constructor. If any child cannot be found, bind
 * instead throws an exception naming the first missing ID. getRoot returns the LinearLayout root
 * that bind received.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWithdrawBinding implements BindingHolder {
  /**
   * The layout's root, held privately and exposed only through getRoot. It is the very view passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public view field below are final and non-null once the holder exists, because
   * bind throws before construction if any lookup fails. Callers can read them without null
   * checks.
   */
  @NonNull
  public final EditText etWithdrawNum;

  @NonNull
  public final ImageView ivAccountEdit;

  @NonNull
  public final LinearLayout llWithdrawListContainer;

  @NonNull
  public final RecyclerView recyclerViewWithdrawList;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final FontTextView tvDiamondsBalance;

  @NonNull
  public final TextView tvDiamondsExchangeTv;

  @NonNull
  public final TextView tvExamineState;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * Private, so instances come only from bind. Arguments must arrive in declaration order, because
   * adjacent parameters share types: tvAccountName and tvAccountNum are both TextView, and
   * swapping them would still compile.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etWithdrawNum,
      @NonNull ImageView ivAccountEdit, @NonNull LinearLayout llWithdrawListContainer,
      @NonNull RecyclerView recyclerViewWithdrawList, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNum,
      @NonNull FontTextView tvDiamondsBalance, @NonNull TextView tvDiamondsExchangeTv,
      @NonNull TextView tvExamineState, @NonNull TextView tvMax, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.etWithdrawNum = etWithdrawNum;
    this.ivAccountEdit = ivAccountEdit;
    this.llWithdrawListContainer = llWithdrawListContainer;
    this.recyclerViewWithdrawList = recyclerViewWithdrawList;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNum = tvAccountNum;
    this.tvDiamondsBalance = tvDiamondsBalance;
    this.tvDiamondsExchangeTv = tvDiamondsExchangeTv;
    this.tvExamineState = tvExamineState;
    this.tvMax = tvMax;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only in the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, leaving id on the failing ID. For
    // example, if tv_max and tv_withdraw are both absent, the loop stops at tv_max, and only
    // tv_max is named in the exception.
    missingId: {
      id = R.id.et_withdraw_num;
      EditText etWithdrawNum = ViewUtils.findChildViewById(rootView, id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.iv_account_edit;
      ImageView ivAccountEdit = ViewUtils.findChildViewById(rootView, id);
      if (ivAccountEdit == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_list_container;
      LinearLayout llWithdrawListContainer = ViewUtils.findChildViewById(rootView, id);
      if (llWithdrawListContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_withdraw_list;
      RecyclerView recyclerViewWithdrawList = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewWithdrawList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_balance;
      FontTextView tvDiamondsBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_exchange_tv;
      TextView tvDiamondsExchangeTv = ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondsExchangeTv == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      TextView tvExamineState = ViewUtils.findChildViewById(rootView, id);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewUtils.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewUtils.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewUtils.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Argument order
      // mirrors the constructor's, which tells the same-typed TextView parameters apart only by
      // position.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etWithdrawNum, ivAccountEdit,
          llWithdrawListContainer, recyclerViewWithdrawList, toolbar, tvAccountName, tvAccountNum,
          tvDiamondsBalance, tvDiamondsExchangeTv, tvExamineState, tvMax, tvWithdraw,
          tvWithdrawTip);
    }
    // Only reached through a break. getResourceName turns the failing integer ID into its resource
    // name, so the message points to the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
