/*
 * Binds the fragment_friend_apply layout, which has a LinearLayout root, to typed fields for its
 * empty view, top tip frame, close image, swipe recycler view, refresh layout and toolbar. inflate
 * builds the view tree and passes it to bind. bind resolves the six children in field order and
 * constructs the object only when every one was found; otherwise it throws with the missing ID's
 * name. Callers then reach the children through the public final fields and reach the root through
 * getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentFriendApplyBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ShapeFrameLayout flTopTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Takes the root plus each found child, and is called only from bind, so every argument has
   * already passed its null check.
   */
  private FragmentFriendApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView failedView, @NonNull ShapeFrameLayout flTopTip,
      @NonNull ImageView ivClose, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.flTopTip = flTopTip;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes get no container to produce
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, because attaching is handled by the next
    // step.
    View root = inflater.inflate(R.layout.fragment_friend_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // left at the failing lookup.
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.fl_top_tip;
      ShapeFrameLayout flTopTip = ViewUtils.findChildViewById(rootView, id);
      if (flTopTip == null) {
        break missingId;
      }

      // For example, if both iv_close and refreshLayout are absent, the lookup stops here and the
      // exception names iv_close, because later IDs are never tried.
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all six children were found.
      return new FragmentFriendApplyBinding((LinearLayout) rootView, failedView, flTopTip, ivClose,
          recyclerView, refreshLayout, toolbar);
    }
    // getResourceName resolves the failing ID to its full resource name, so the message identifies
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
