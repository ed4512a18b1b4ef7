/*
 * Binds the item_onlice_head_cp layout, whose RelativeLayout root holds a failedView TextView and
 * an EasyRecyclerAndHolderView, into one object with typed fields. Both inflate overloads lead
 * into bind, which looks up the two children in order and builds the instance only when both are
 * present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemOnliceHeadCpBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failedView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemOnliceHeadCpBinding(@NonNull RelativeLayout rootView, @NonNull TextView failedView,
      @NonNull EasyRecyclerAndHolderView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnliceHeadCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnliceHeadCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_onlice_head_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnliceHeadCpBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // If failed_view is missing, the block exits at the first check and recycler_view is never
    // looked up, so the exception names the earlier missing ID.
    missingId: {
      id = R.id.failed_view;
      TextView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemOnliceHeadCpBinding((RelativeLayout) rootView, failedView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
