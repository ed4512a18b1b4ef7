/*
 * Binds the views of the dialog_withdraw_result layout to typed fields. The inflate overloads
 * inflate that layout and pass its root to bind. Bind requires six TextViews found by id and
 * throws a NullPointerException naming the first one missing. The root serves as both the private
 * rootView and the public llContainer, so only the text views can be absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogWithdrawResultBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAlipayNum;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawNum;

  private DialogWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAlipayNum,
      @NonNull TextView tvBalanceNum, @NonNull TextView tvCancel, @NonNull TextView tvResultDesc,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvWithdrawNum) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAlipayNum = tvAlipayNum;
    this.tvBalanceNum = tvBalanceNum;
    this.tvCancel = tvCancel;
    this.tvResultDesc = tvResultDesc;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawNum = tvWithdrawNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_withdraw_result, parent, false);
    // Attaching is done afterwards with addView, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and no missing-id check. The cast
      // throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;
      // Checks run from tv_alipay_num to tv_withdraw_num, and id is set before each search. If,
      // say, tv_cancel and tv_result_desc are both absent, the break leaves id at tv_cancel and
      // only that view is reported.
      id = R.id.tv_alipay_num;
      TextView tvAlipayNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAlipayNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      TextView tvBalanceNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // rootView is cast again here, so both the root argument and llContainer refer to one view.
      return new DialogWithdrawResultBinding((LinearLayout) rootView, llContainer, tvAlipayNum,
          tvBalanceNum, tvCancel, tvResultDesc, tvTransactionTime, tvWithdrawNum);
    }
    // Runs only after a break, when id holds the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
