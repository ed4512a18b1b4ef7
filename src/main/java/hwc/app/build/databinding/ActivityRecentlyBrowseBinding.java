/*
 * Holds typed references to the views of the activity_recently_browse layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up four required children in
 * a fixed order. It then either builds the holder through the private constructor or throws,
 * naming the first child it could not find. Each field is set once and never changes.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityRecentlyBrowseBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView actRv;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Private so that bind is the only way to get an instance, and no instance exists with a field
   * that skipped its null check.
   */
  private ActivityRecentlyBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRecyclerView actRv, @NonNull EmptyView failedView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.actRv = actRv;
    this.failedView = failedView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params suited to that
    // container, and bind still receives the layout root. Attaching is a separate step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recently_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.act_rv;
      SwipeRecyclerView actRv = ViewUtils.findChildViewById(rootView, id);
      if (actRv == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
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

      // The cast requires the layout's outermost view to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new ActivityRecentlyBrowseBinding((FrameLayout) rootView, actRv, failedView,
          refreshLayout, toolbar);
    }
    // getResourceName gives a readable name of the form package:id/entry. If both failed_view and
    // toolbar are missing, the message names failed_view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
