/*
 * Holds typed references to the views of the dialog_add_account layout, such as the buy button,
 * the grid, the mobile-number input and the coin-count text, so callers can use them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a view tree that already holds this layout. bind
 * finds each required child by id and throws a NullPointerException naming the first id it cannot
 * find, so any instance that exists has all eight child fields set. getRoot returns the
 * ConstraintLayout at the top of that tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogAddAccountBinding implements BindingHolder {
  /**
   * Reached only through getRoot; bind casts the root it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final GridView grid;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoldBalance;

  @NonNull
  public final TextView textCoinNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogAddAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull GridView grid, @NonNull EditText inputMobile, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull LinearLayout llGoldBalance,
      @NonNull TextView textCoinNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.grid = grid;
    this.inputMobile = inputMobile;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llGoldBalance = llGoldBalance;
    this.textCoinNum = textCoinNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root; passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_add_account, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view in the
    // order checked; if both grid and tv_title were absent, the message would name grid.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewUtils.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewUtils.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewUtils.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_gold_balance;
      LinearLayout llGoldBalance = ViewUtils.findChildViewById(rootView, id);
      if (llGoldBalance == null) {
        break missingId;
      }

      id = R.id.text_coin_num;
      TextView textCoinNum = ViewUtils.findChildViewById(rootView, id);
      if (textCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddAccountBinding((ConstraintLayout) rootView, btnBuy, grid, inputMobile,
          ivClear, ivClose, llGoldBalance, textCoinNum, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
