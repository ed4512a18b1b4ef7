/*
 * Binds the activity_room_add_manager layout, whose root is a RelativeLayout, to its empty-state
 * TextView, recycler, toolbar, a plain toolbar View and an included search bar. The search bar is
 * held as a nested IncludeSearchBarBinding built inside bind, between the lookups for emptyView
 * and recycler_view. Both inflate overloads end in bind, and the private constructor runs only
 * once every lookup has passed.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomAddManagerBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final IncludeSearchBarBinding llSearchFriend;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final View viewToolbar;

  private ActivityRoomAddManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull IncludeSearchBarBinding llSearchFriend,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar,
      @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llSearchFriend = llSearchFriend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the RelativeLayout that bind casts. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_room_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAddManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      // The included layout's root is first found as a plain View, so the null check and
      // missing-id report happen before it is handed to the nested bind.
      View llSearchFriend = ViewUtils.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method as is. In that case the
      // missing-id message below is not built, and recycler_view, toolbar and viewToolbar are
      // never looked up.
      IncludeSearchBarBinding llSearchFriendBinding = IncludeSearchBarBinding.bind(llSearchFriend);

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The nested binding, not the View found above, goes to the constructor. The cast requires a
      // RelativeLayout root.
      return new ActivityRoomAddManagerBinding((RelativeLayout) rootView, emptyView,
          llSearchFriendBinding, recyclerView, toolbar, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
