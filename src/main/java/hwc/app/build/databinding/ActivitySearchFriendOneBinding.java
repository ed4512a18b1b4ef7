/*
 * Holds the views of the activity_search_friend_one layout: a LinearLayout root and six children,
 * among them a SwipeRecyclerView, a WaveSideBar and a BaseToolBar. Inflate builds the view tree
 * and attaches it only when asked, then bind resolves each child id in the same order as the
 * fields. The holder is created only when all six resolve. Otherwise the first unresolved id is
 * converted to its resource name and thrown in a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivitySearchFriendOneBinding implements BindingHolder {
  /**
   * Typed LinearLayout to match the cast in bind; a root of any other view class fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivitySearchFriendOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull EmptyView failedView,
      @NonNull ImageView ivClear, @NonNull SwipeRecyclerView recyclerView,
      @NonNull WaveSideBar sideBar, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_friend_one, parent, false);
    // Attaching happens here, after inflation, so that root stays the layout's own root; a true
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewUtils.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, so every field receives a non-null view.
      return new ActivitySearchFriendOneBinding((LinearLayout) rootView, etSearchContent,
          failedView, ivClear, recyclerView, sideBar, toolbar);
    }
    // Example: if toolbar is the only missing view, the five earlier checks pass, id ends as
    // R.id.toolbar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
