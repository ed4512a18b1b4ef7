/*
 * Holds typed references to a LinearLayout-rooted screen: a failure view, a back image, a help
 * container, a list, a refresh layout and a title. Both inflate overloads call bind. bind finds
 * the six children in a fixed order and builds the binding only if every one is present. Otherwise
 * it throws a NullPointerException naming the first id it couldn't find, so callers can use every
 * field without null checks.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityGlobalNotifyHighBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the six children unchanged and checks nothing itself, relying on bind to pass only
   * views it has already found.
   */
  private ActivityGlobalNotifyHighBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView failedView, @NonNull ImageView imgBack, @NonNull LinearLayout llHelp,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.imgBack = imgBack;
    this.llHelp = llHelp;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach=false lets the inflater build layout params matching the parent
    // without attaching the view. Attaching is then done only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_global_notify_high, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast in the final return throws
   * ClassCastException, and only after all six lookups have succeeded.
   */
  @NonNull
  public static ActivityGlobalNotifyHighBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out past the return and leaves its id behind. For example, if
    // failed_view and img_back are found but ll_help is not, the message names ll_help, and
    // recycler_view, refreshLayout and text_title are never searched.
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewUtils.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every local has passed its null check before this call, which keeps the @NonNull fields
      // true.
      return new ActivityGlobalNotifyHighBinding((LinearLayout) rootView, failedView, imgBack,
          llHelp, recyclerView, refreshLayout, textTitle);
    }
    // Converts the id of the failed lookup into its full resource name so the exception shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
