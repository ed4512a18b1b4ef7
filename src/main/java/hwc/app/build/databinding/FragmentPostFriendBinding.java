/*
 * Binds the post-friend layout, rooted in a FrameLayout, to typed fields for its nine required
 * children, including a search box, two list views and a side bar. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, then defer to bind. bind resolves each
 * ID in turn and returns a new instance only if none is missing, throwing with the missing ID's
 * name otherwise.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentPostFriendBinding implements BindingHolder {
  /**
   * Typed as FrameLayout because bind casts the given root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final FrameLayout llSearchFriend;

  @NonNull
  public final SwipeRecyclerView recyclerViewRelationWall;

  @NonNull
  public final RecyclerView rvSelectFriend;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentPostFriendBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull EmptyView failedView, @NonNull TextView ivBack,
      @NonNull FrameLayout llSearchFriend, @NonNull SwipeRecyclerView recyclerViewRelationWall,
      @NonNull RecyclerView rvSelectFriend, @NonNull WaveSideBar sideBar,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.failedView = failedView;
    this.ivBack = ivBack;
    this.llSearchFriend = llSearchFriend;
    this.recyclerViewRelationWall = recyclerViewRelationWall;
    this.rvSelectFriend = rvSelectFriend;
    this.sideBar = sideBar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root itself; attachment, when
    // requested, is done by the next lines.
    View root = inflater.inflate(R.layout.fragment_post_friend, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; breaking leaves id holding that
    // failed ID for the message after the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewUtils.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TextView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      FrameLayout llSearchFriend = ViewUtils.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view_relation_wall;
      SwipeRecyclerView recyclerViewRelationWall = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewRelationWall == null) {
        break missingId;
      }

      // Looked up separately from the SwipeRecyclerView above; each ID must resolve or bind
      // aborts.
      id = R.id.rv_select_friend;
      RecyclerView rvSelectFriend = ViewUtils.findChildViewById(rootView, id);
      if (rvSelectFriend == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewUtils.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewUtils.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a FrameLayout; otherwise a
      // ClassCastException is thrown after all lookups.
      return new FragmentPostFriendBinding((FrameLayout) rootView, etSearch, failedView, ivBack,
          llSearchFriend, recyclerViewRelationWall, rvSelectFriend, sideBar, tvSubmit, tvTitle);
    }
    // getResourceName turns the integer ID into a readable resource name, such as one ending in
    // side_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
