/*
 * Binds the activity_search_friend layout, rooted in a FrameLayout, to six typed child references:
 * a text field, an EmptyView, two ImageViews, a RecyclerView and a TextView. Either inflate
 * overload inflates the layout and hands the root to bind. Bind checks the six ids in turn and
 * builds the holder only when all of them are present. A missing id ends the checks and is thrown
 * as a NullPointerException that names that resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivitySearchFriendBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller, and it has already rejected any null view.
   */
  private ActivitySearchFriendBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearchContent, @NonNull EmptyView failedView,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires;
    // with true it would return parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both failed_view and recycler_view are
      // missing, only failed_view is named, because the break happens at the first failure.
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewUtils.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchFriendBinding((FrameLayout) rootView, etSearchContent, failedView,
          ivClear, ivSearch, recyclerView, tvCancel);
    }
    // id still holds the first id whose lookup returned null, because each id is assigned just
    // before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
