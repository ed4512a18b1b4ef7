/*
 * Gives typed access to the four views of activity_host_add_friend_select: a search container, a
 * RecyclerView, a WaveSideBar and a toolbar, under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind fetches each view by id in order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding always has all
 * fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityHostAddFriendSelectBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityHostAddFriendSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchContainer, @NonNull RecyclerView recyclerView,
      @NonNull WaveSideBar sideBar, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.llSearchContainer = llSearchContainer;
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
  public static ActivityHostAddFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostAddFriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching is done below, so bind gets the
    // LinearLayout root and never parent.
    View root = inflater.inflate(R.layout.activity_host_add_friend_select, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostAddFriendSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if llSearchContainer and recyclerView are found but sideBar is not, id stays at
    // R.id.sideBar and the toolbar lookup is skipped.
    missingId: {
      id = R.id.llSearchContainer;
      LinearLayout llSearchContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = (WaveSideBar) ViewUtils.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root has another type fails with
      // ClassCastException even when all four views exist.
      return new ActivityHostAddFriendSelectBinding((LinearLayout) rootView, llSearchContainer,
          recyclerView, sideBar, toolbar);
    }
    // getResourceName converts the failed id to its package:type/entry name for the message, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
