/*
 * Wraps the item_winning_record layout, a LinearLayout root holding a number TextView, a time
 * TextView and an EasyRecyclerAndHolderView, so callers reach those children through typed final
 * fields instead of repeated lookups. Both inflate overloads create the view tree and hand it to
 * bind, which resolves each child by id once and builds the holder. bind can also be called alone
 * on a view inflated elsewhere.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWinningRecordBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvNumber;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final TextView tvTime;

  private ItemWinningRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvNumber,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.idTvNumber = idTvNumber;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; attaching is done by hand next, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.id_tv_number;
      TextView idTvNumber = ViewUtils.findChildViewById(rootView, id);
      if (idTvNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new ItemWinningRecordBinding((LinearLayout) rootView, idTvNumber, recyclerView,
          tvTime);
    }
    // Reached only through a break, so id still holds the lookup that failed: with recycler_view
    // absent, id equals R.id.recycler_view and the message ends with its id/recycler_view resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
