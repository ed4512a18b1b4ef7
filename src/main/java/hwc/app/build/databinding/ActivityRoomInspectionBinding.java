/*
 * Wraps the activity_room_inspection layout, whose root is a RelativeLayout, and exposes its
 * failure view, list view and toolbar as final fields. inflate creates the view tree and hands it
 * to bind, which resolves the three children by id in order and throws if any is absent, so a
 * built instance never holds a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomInspectionBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityRoomInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView failedView, @NonNull EasyRecyclerAndHolderView recyclerView,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it, while the
    // actual attach stays under attachToParent's control; a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_room_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomInspectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path with id still set to the missing view. Example:
    // if failed_view is found but recycler_view is not, the message names recycler_view and
    // toolbar is never looked up.
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; binding a view of another type
      // throws ClassCastException here.
      return new ActivityRoomInspectionBinding((RelativeLayout) rootView, failedView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
