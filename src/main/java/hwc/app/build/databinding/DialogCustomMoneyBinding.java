/*
 * Collects the seven child views of the dialog_custom_money layout, under a LinearLayout root,
 * into typed final fields. The inflate overloads inflate the layout and pass its root to bind, and
 * bind may also be used on a root inflated by other code. bind finds two EasyRecyclerAndHolderView
 * lists, a LinearLayout, a RelativeLayout and three TextViews in a fixed order. It builds the
 * holder only when every lookup succeeds and otherwise throws with the resource name of the first
 * missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCustomMoneyBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * eysFixedSelePrice and eysNumberInputFixed share the EasyRecyclerAndHolderView type; bind casts
   * each found view to it and sets up nothing on either list.
   */
  @NonNull
  public final EasyRecyclerAndHolderView eysFixedSelePrice;

  @NonNull
  public final EasyRecyclerAndHolderView eysNumberInputFixed;

  /**
   * A LinearLayout container found by id, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout numberInputFixedExtend;

  /**
   * Held as a RelativeLayout, so bind rejects any other type under rl_del with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  private DialogCustomMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView eysFixedSelePrice,
      @NonNull EasyRecyclerAndHolderView eysNumberInputFixed,
      @NonNull LinearLayout numberInputFixedExtend, @NonNull RelativeLayout rlDel,
      @NonNull TextView tvCustom, @NonNull TextView tvPrice, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.eysFixedSelePrice = eysFixedSelePrice;
    this.eysNumberInputFixed = eysNumberInputFixed;
    this.numberInputFixedExtend = numberInputFixedExtend;
    this.rlDel = rlDel;
    this.tvCustom = tvCustom;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root; parent, if present, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_custom_money, parent, false);
    if (attachToParent) {
      // Because attaching is a separate step, a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMoneyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.eys_fixed_sele_price;
      // This is the first lookup; if eys_fixed_sele_price is absent, the message names it even
      // when later views are also missing.
      EasyRecyclerAndHolderView eysFixedSelePrice = (EasyRecyclerAndHolderView) ViewUtils.findChildViewById(rootView, id);
      if (eysFixedSelePrice == null) {
        break missingId;
      }

      id = R.id.eys_number_input_fixed;
      EasyRecyclerAndHolderView eysNumberInputFixed = (EasyRecyclerAndHolderView) ViewUtils.findChildViewById(rootView, id);
      if (eysNumberInputFixed == null) {
        break missingId;
      }

      id = R.id.number_input_fixed_extend;
      LinearLayout numberInputFixedExtend = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (numberInputFixedExtend == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new DialogCustomMoneyBinding((LinearLayout) rootView, eysFixedSelePrice,
          eysNumberInputFixed, numberInputFixedExtend, rlDel, tvCustom, tvPrice, tvRecharge);
    }
    // Converts the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
