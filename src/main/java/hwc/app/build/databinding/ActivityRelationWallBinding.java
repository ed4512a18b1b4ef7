/*
 * Binds the activity_relation_wall layout, whose FrameLayout root holds six required children, one
 * of them an included search bar. Both inflate overloads create the tree and call bind. bind finds
 * each child in a fixed order. For the include, it wraps the found view in its own
 * IncludeSearchBarBinding before moving on. When every child is present the private constructor
 * stores them; otherwise bind throws with the name of the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityRelationWallBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llManagerNum;

  /**
   * Holds a nested binding rather than the included view itself. It is built from the view found
   * under ll_search_friend.
   */
  @NonNull
  public final IncludeSearchBarBinding llSearchFriend;

  @NonNull
  public final SwipeRecyclerView recyclerViewRelationWall;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSelNum;

  private ActivityRelationWallBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llManagerNum, @NonNull IncludeSearchBarBinding llSearchFriend,
      @NonNull SwipeRecyclerView recyclerViewRelationWall, @NonNull WaveSideBar sideBar,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.llManagerNum = llManagerNum;
    this.llSearchFriend = llSearchFriend;
    this.recyclerViewRelationWall = recyclerViewRelationWall;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.tvSelNum = tvSelNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container
    // and still returns the layout root for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_relation_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationWallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_manager_num;
      LinearLayout llManagerNum = ViewUtils.findChildViewById(rootView, id);
      if (llManagerNum == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      // Typed as plain View because only the nested binding below uses it. The null check still
      // applies, since the include itself is required.
      View llSearchFriend = ViewUtils.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }
      // Runs before the recycler view, side bar, toolbar and tv_sel_num lookups. Any exception
      // from IncludeSearchBarBinding.bind therefore surfaces before those views are checked.
      IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend
          );

      id = R.id.recycler_view_relation_wall;
      SwipeRecyclerView recyclerViewRelationWall = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewRelationWall == null) {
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

      id = R.id.tv_sel_num;
      TextView tvSelNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type throws ClassCastException.
      return new ActivityRelationWallBinding((FrameLayout) rootView, llManagerNum,
          binding_llSearchFriend, recyclerViewRelationWall, sideBar, toolbar, tvSelNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
