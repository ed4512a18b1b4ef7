/*
 * Binds the dialog_exchange_result layout to typed fields for its close and title images and its
 * nine text views. The two inflate overloads create the layout and delegate to bind. bind resolves
 * each view by ID against the given root and then calls the private constructor, so a holder
 * exists only when the layout supplies every view. The fields are final and set once. The class
 * holds no other state, and its calls can be made in any order after construction.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogExchangeResultBinding implements BindingHolder {
  /**
   * Top view of the layout, cast by bind to ConstraintLayout; a layout whose root is another type
   * makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccessTitle;

  @NonNull
  public final TextView tvDiamondBalanceNum;

  @NonNull
  public final TextView tvExchangeGoldDesc;

  @NonNull
  public final TextView tvExchangeGoldNum;

  @NonNull
  public final TextView tvExchangeGoldTitle;

  @NonNull
  public final TextView tvRemainDiamondTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvUseDiamondNum;

  @NonNull
  public final TextView tvUseDiamondTitle;

  private DialogExchangeResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSuccessTitle, @NonNull TextView tvDiamondBalanceNum,
      @NonNull TextView tvExchangeGoldDesc, @NonNull TextView tvExchangeGoldNum,
      @NonNull TextView tvExchangeGoldTitle, @NonNull TextView tvRemainDiamondTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvUseDiamondNum, @NonNull TextView tvUseDiamondTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSuccessTitle = ivSuccessTitle;
    this.tvDiamondBalanceNum = tvDiamondBalanceNum;
    this.tvExchangeGoldDesc = tvExchangeGoldDesc;
    this.tvExchangeGoldNum = tvExchangeGoldNum;
    this.tvExchangeGoldTitle = tvExchangeGoldTitle;
    this.tvRemainDiamondTitle = tvRemainDiamondTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTransactionTime = tvTransactionTime;
    this.tvUseDiamondNum = tvUseDiamondNum;
    this.tvUseDiamondTitle = tvUseDiamondTitle;
  }

  /**
   * Exposes the root object exactly as bind received it, as the BindingHolder contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is free-standing until
   * someone adds it to a container.
   */
  @NonNull
  public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is invoked on it
   * without a check.
   */
  @NonNull
  public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time so that the returned view is the layout's own
    // root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the IDs in declaration order and overwrites id before each lookup, so breaking out of
   * the labeled block leaves the failing ID behind. With tv_time_title missing, for instance,
   * seven lookups succeed, id ends as R.id.tv_time_title, and tv_transaction_time and the rest are
   * not searched.
   */
  @NonNull
  public static DialogExchangeResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_success_title;
      ImageView ivSuccessTitle = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance_num;
      TextView tvDiamondBalanceNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_gold_desc;
      TextView tvExchangeGoldDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExchangeGoldDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_gold_num;
      TextView tvExchangeGoldNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExchangeGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_gold_title;
      TextView tvExchangeGoldTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExchangeGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_diamond_title;
      TextView tvRemainDiamondTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRemainDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_use_diamond_num;
      TextView tvUseDiamondNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUseDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_use_diamond_title;
      TextView tvUseDiamondTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUseDiamondTitle == null) {
        break missingId;
      }

      // All eleven lookups returned views, so the constructor receives no nulls.
      return new DialogExchangeResultBinding((ConstraintLayout) rootView, ivClose, ivSuccessTitle,
          tvDiamondBalanceNum, tvExchangeGoldDesc, tvExchangeGoldNum, tvExchangeGoldTitle,
          tvRemainDiamondTitle, tvTimeTitle, tvTransactionTime, tvUseDiamondNum,
          tvUseDiamondTitle);
    }
    // Runs only after a break; the resource name of the remembered id turns a bare integer into a
    // readable view name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
