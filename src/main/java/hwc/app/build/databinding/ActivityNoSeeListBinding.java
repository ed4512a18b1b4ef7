/*
 * Holds typed references to five children of the activity_no_see_list layout. These are the same
 * failed_view, recycler_view and toolbar lookups as ActivityNoSeeListAddBinding, plus the text
 * views tv_add and tv_remove. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves the five IDs in order and builds the holder only if none is null; otherwise
 * it throws, naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityNoSeeListBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private; every argument has already been checked non-null by bind, and the constructor only
   * stores them.
   */
  private ActivityNoSeeListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView failedView, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAdd, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoSeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoSeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_see_list, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoSeeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in the order fixed here; if both tv_add and tv_remove are missing,
      // only tv_add is reported.
      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewUtils.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewUtils.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ActivityNoSeeListBinding((LinearLayout) rootView, failedView, recyclerView,
          toolbar, tvAdd, tvRemove);
    }
    // id here is the last ID assigned before the break, and getResourceName expands it to the full
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
