/*
 * Wraps the slice_room_user layout: a FrameLayout root holding a SmartRefreshLayout and a
 * RecyclerView. Inflation routes through bind, which resolves the root and both children and fails
 * on the first one missing, so a returned binding never has a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomUserBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout idSliceRoomUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SliceRoomUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idSliceRoomUser, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idSliceRoomUser = idSliceRoomUser;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without adding the
    // view; attachment, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserBinding bind(@NonNull View rootView) {
    FrameLayout idSliceRoomUser = (FrameLayout) rootView;

    // The recycler view is checked before the refresh layout, so when both are absent the error
    // names recycler_view.
    RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      // getResourceName turns the numeric id into its full resource name so the exception message
      // says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, R.id.refreshLayout);
    if (refreshLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.refreshLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SliceRoomUserBinding((FrameLayout) rootView, idSliceRoomUser, recyclerView,
        refreshLayout);
  }
}
