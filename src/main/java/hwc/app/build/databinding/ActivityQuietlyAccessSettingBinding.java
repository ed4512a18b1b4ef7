/*
 * Binds five children of the activity_quietly_access_setting layout, an EmptyView, a RecyclerView,
 * a SmartRefreshLayout, a StatusBarHolderView and a BaseToolBar, under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id and returns
 * a binding holding all five, or throws an exception naming the first id that resolved to null.
 * The binding sets no adapters, listeners or state on these views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 悄悄访问设置
 */
public final class ActivityQuietlyAccessSettingBinding implements BindingHolder {
  /**
   * Exposed through getRoot; bind fills it by casting the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarHolderView statusBarView;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Reachable only from bind, so every stored view is non-null, as the annotations declare.
   */
  private ActivityQuietlyAccessSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView failedView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusBarHolderView statusBarView,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuietlyAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the binding's root is the inflated layout itself rather
   * than the parent. The root is added to parent manually only when attachToParent is true.
   */
  @NonNull
  public static ActivityQuietlyAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quietly_access_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuietlyAccessSettingBinding bind(@NonNull View rootView) {
    // Set before every lookup; when the block is left by a break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // The five lookups run in field order. If failedView and recyclerView are present but
      // refreshLayout is absent, the break happens at the third check and the message names
      // R.id.refreshLayout.
      id = R.id.failedView;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarHolderView statusBarView = ViewUtils.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQuietlyAccessSettingBinding((LinearLayout) rootView, failedView,
          recyclerView, refreshLayout, statusBarView, toolbar);
    }
    // Reached only through a break, never after a successful return; converts the id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
