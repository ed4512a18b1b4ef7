/*
 * Wraps the item_recharge_custom layout: a ConstraintLayout root with one EditText and one
 * TextView. Both inflate methods funnel into bind. bind looks up the two children by ID and throws
 * if either is absent, so every instance holds non-null references.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRechargeCustomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCustomPrice;

  @NonNull
  public final TextView tvCustomPrice;

  private ItemRechargeCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomPrice, @NonNull TextView tvCustomPrice) {
    this.rootView = rootView;
    this.etCustomPrice = etCustomPrice;
    this.tvCustomPrice = tvCustomPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCustomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.et_custom_price;
      EditText etCustomPrice = ViewUtils.findChildViewById(rootView, id);
      if (etCustomPrice == null) {
        break missingId;
      }

      id = R.id.tv_custom_price;
      TextView tvCustomPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvCustomPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ItemRechargeCustomBinding((ConstraintLayout) rootView, etCustomPrice,
          tvCustomPrice);
    }
    // id is R.id.et_custom_price if the first lookup failed, and R.id.tv_custom_price if only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
