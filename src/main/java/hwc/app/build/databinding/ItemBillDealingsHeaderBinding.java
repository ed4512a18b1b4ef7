/*
 * Binds a header layout whose FrameLayout root doubles as flSortContainer, with a sort icon and a
 * sort label found by ID. inflate returns the root unattached unless asked to add it to a parent.
 * bind builds the binding or throws, naming the first ID it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemBillDealingsHeaderBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSortContainer;

  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final TextView tvSortType;

  private ItemBillDealingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSortContainer, @NonNull ImageView ivSortIcon,
      @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.flSortContainer = flSortContainer;
    this.ivSortIcon = ivSortIcon;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_bill_dealings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDealingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken straight from the root before any lookup. If the root is not a FrameLayout,
      // this cast throws a ClassCastException before any missing-ID check runs.
      FrameLayout flSortContainer = (FrameLayout) rootView;

      id = R.id.iv_sort_icon;
      ImageView ivSortIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      // A null result skips the tv_sort_type lookup entirely and goes straight to the throw.
      if (ivSortIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // rootView and flSortContainer refer to the same view.
      return new ItemBillDealingsHeaderBinding((FrameLayout) rootView, flSortContainer, ivSortIcon,
          tvSortType);
    }
    // id is R.id.iv_sort_icon or R.id.tv_sort_type, depending on which lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
