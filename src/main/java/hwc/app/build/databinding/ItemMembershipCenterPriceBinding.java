/*
 * Holds typed references to six children of an inflated item_membership_center_price layout: five
 * TextViews and one plain View. Both inflate overloads defer to bind. bind checks the ids in field
 * order and either builds the binding or throws, naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemMembershipCenterPriceBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so any view class placed under v_background satisfies the lookup.
   */
  @NonNull
  public final View vBackground;

  private ItemMembershipCenterPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes, @NonNull TextView tvDiscount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vBackground) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCenterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCenterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; the check below adds the root to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_membership_center_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCenterPriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With tv_des present but tv_discount absent, the loop-free chain breaks at the second check
      // and id stays R.id.tv_discount for the message.
      id = R.id.tv_des;
      TextView tvDes = ViewUtils.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewUtils.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewUtils.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; passing this check means all six views were found.
      id = R.id.v_background;
      View vBackground = ViewUtils.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMembershipCenterPriceBinding((ConstraintLayout) rootView, tvDes, tvDiscount,
          tvPrice, tvTitle, tvType, vBackground);
    }
    // Reached only through a break; the id left from the failed lookup is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
