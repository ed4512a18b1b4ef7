/*
 * Connects the gift marking layout to typed fields: a no-data panel, its secondary title, and a
 * RecyclerView. inflate creates the tree from the layout resource and hands the root to bind,
 * which finds the three children by ID in order. The first one not found ends bind with a
 * NullPointerException naming its ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGiftInfoMarkingBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout flBiographyNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoDataSecondTitle;

  private ViewGiftInfoMarkingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout flBiographyNoData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoDataSecondTitle) {
    this.rootView = rootView;
    this.flBiographyNoData = flBiographyNoData;
    this.recyclerView = recyclerView;
    this.tvNoDataSecondTitle = tvNoDataSecondTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. addView attaches it afterwards only on
    // request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_info_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The biography binding casts a view with this same ID name to GiftDetailLinearLayout. Here
      // the view under this layout's root must be a ShapeLinearLayout, or the cast throws.
      id = R.id.fl_biography_no_data;
      ShapeLinearLayout flBiographyNoData =
          (ShapeLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (flBiographyNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data_second_title;
      TextView tvNoDataSecondTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNoDataSecondTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a FrameLayout.
      return new ViewGiftInfoMarkingBinding((FrameLayout) rootView, flBiographyNoData, recyclerView,
          tvNoDataSecondTitle);
    }
    // id still holds the failed lookup's ID, so the message names, for example, the recycler_view
    // entry if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
