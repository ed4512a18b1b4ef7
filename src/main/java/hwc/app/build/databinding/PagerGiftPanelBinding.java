/*
 * Binds the pager_gift_panel layout: a FrameLayout root containing a RecyclerView and a TextView.
 * inflate builds the tree and passes the root to bind. bind requires both children and throws a
 * NullPointerException naming the first one that is absent, so a returned binding always has both
 * fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class PagerGiftPanelBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvNoData;

  private PagerGiftPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGiftPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // recycler_view_item is checked before tv_no_data. If both are missing, the exception names
      // recycler_view_item, since id still holds that value when the block is left.
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewUtils.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after both lookups. A root of another type passes the
      // missing-view checks and then throws ClassCastException here.
      return new PagerGiftPanelBinding((FrameLayout) rootView, recyclerViewItem, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
