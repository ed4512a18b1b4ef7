/*
 * Binds the view_room_list layout, rooted in a FrameLayout, to final fields for an EmptyView, an
 * ImageView, a RecyclerView and a SmartRefreshLayout. Each inflate overload inflates the layout
 * and calls bind, which requires all four children by id, in that order, before building the
 * holder. The first missing one ends binding with an exception naming it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView firstView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private: instances come only from bind, after all four lookups succeeded.
   */
  private ViewRoomListBinding(@NonNull FrameLayout rootView, @NonNull EmptyView failedView,
      @NonNull ImageView firstView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.firstView = firstView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent at most provides layout params; attaching is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = (EmptyView) ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.first_view;
      ImageView firstView = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      // Unlike failed_view and first_view, this id and refreshLayout use camelCase resource names
      // matching the field names.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewRoomListBinding((FrameLayout) rootView, failedView, firstView, recyclerView,
          refreshLayout);
    }
    // For example, with recyclerView missing after the first two were found, id still holds
    // R.id.recyclerView and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
