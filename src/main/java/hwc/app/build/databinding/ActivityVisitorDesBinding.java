/*
 * Wraps the activity_visitor_des layout in a holder whose fields give typed access to its failed
 * view, refresh layout, list and toolbar. Both inflate overloads end in bind, which can also be
 * called directly on an existing view tree. bind looks up each child by id and builds the holder
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id, so a built holder has no null fields.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityVisitorDesBinding implements BindingHolder {
  /**
   * Root of the tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityVisitorDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView failedView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVisitor, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only takes layout params from
    // it. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visitor_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorDesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both rv_visitor and toolbar are missing, rv_visitor is
      // the one named.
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

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewUtils.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here with
      // a ClassCastException, not with the missing-view error.
      return new ActivityVisitorDesBinding((ConstraintLayout) rootView, failedView, refreshLayout,
          rvVisitor, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
