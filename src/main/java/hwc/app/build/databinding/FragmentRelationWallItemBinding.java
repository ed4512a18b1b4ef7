/*
 * Binds the fragment_relation_wall_item layout to final fields: a count container, VIP icon,
 * manager row, search bar, list, two action texts and a people count. inflate creates the tree and
 * passes its root to bind, which looks up each child by id in a fixed order. Lookup stops at the
 * first absent id and throws, and the private constructor runs only after every lookup succeeds.
 * The search bar is stored as its own nested binding rather than as a plain view, so its inner
 * views are reached through that object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRelationWallItemBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llManager;

  /**
   * Holds the binding of the included search bar layout, not its raw root, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeSearchBarBinding llSearchFriend;

  @NonNull
  public final RecyclerView recyclerViewRelationWall;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPeopleNum;

  private FragmentRelationWallItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull ImageView ivVip, @NonNull LinearLayout llManager,
      @NonNull IncludeSearchBarBinding llSearchFriend,
      @NonNull RecyclerView recyclerViewRelationWall, @NonNull TextView tvDelete,
      @NonNull TextView tvExit, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.ivVip = ivVip;
    this.llManager = llManager;
    this.llSearchFriend = llSearchFriend;
    this.recyclerViewRelationWall = recyclerViewRelationWall;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added to it only in the step below, and
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_relation_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationWallItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id holding the failing id, so the lookup
    // order decides which id is reported; for example, if ll_manager and tv_exit are both absent,
    // only ll_manager is named.
    missingId: {
      id = R.id.cl_count;
      ConstraintLayout clCount = ViewUtils.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewUtils.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewUtils.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      View llSearchFriend = ViewUtils.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }
      // The included view is wrapped only after its own id was found; an exception from
      // IncludeSearchBarBinding.bind propagates directly instead of going through the missing-id
      // message below.
      IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend);

      id = R.id.recycler_view_relation_wall;
      RecyclerView recyclerViewRelationWall = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewRelationWall == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewUtils.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and throws ClassCastException if the layout root is
      // another type.
      return new FragmentRelationWallItemBinding((FrameLayout) rootView, clCount, ivVip, llManager,
          binding_llSearchFriend, recyclerViewRelationWall, tvDelete, tvExit, tvPeopleNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
