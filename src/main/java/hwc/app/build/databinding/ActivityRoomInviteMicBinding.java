/*
 * Wraps the activity_room_invite_mic layout under a LinearLayout root and exposes a nested
 * search-bar binding, a RecyclerView and a toolbar. bind finds each child by id. The view at
 * ll_search_friend is not stored itself; it is passed to IncludeSearchBarBinding.bind, and the
 * field holds the holder that call returns. Any missing id stops binding with an exception that
 * names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomInviteMicBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view found under ll_search_friend, so the search bar's children are reached
   * through this nested holder rather than through fields of their own here.
   */
  @NonNull
  public final IncludeSearchBarBinding llSearchFriend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityRoomInviteMicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBarBinding llSearchFriend, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_invite_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomInviteMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_search_friend;
      View llSearchFriend = ViewUtils.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before recycler_view and toolbar are
      // checked, so any failure from it comes out ahead of a missing later view.
      IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three ids resolved; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityRoomInviteMicBinding((LinearLayout) rootView, binding_llSearchFriend,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
