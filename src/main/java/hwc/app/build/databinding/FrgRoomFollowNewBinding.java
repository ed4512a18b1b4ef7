/*
 * Binds the frg_room_follow_new layout to typed fields for an empty view, a pull-to-refresh
 * container and a recycler list. Both inflate overloads end in bind. bind looks up each child by
 * ID under the root and wraps the views in one holder whose fields never change. The root must be
 * a ConstraintLayout and all three children must be present, or bind throws and no holder is made.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class FrgRoomFollowNewBinding implements BindingHolder {
  /**
   * The same object that bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FrgRoomFollowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgRoomFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgRoomFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_room_follow_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgRoomFollowNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, checked in the order emptyView, refreshLayout, rvList.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewUtils.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new FrgRoomFollowNewBinding((ConstraintLayout) rootView, emptyView, refreshLayout,
          rvList);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
