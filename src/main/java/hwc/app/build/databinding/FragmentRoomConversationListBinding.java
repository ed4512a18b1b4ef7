/*
 * Binds the views of the room conversation list layout to final typed fields, so callers reach
 * them without repeated lookups. A caller can get an instance in two ways: inflate the layout
 * through either inflate overload, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up thirteen child views by id in a fixed order and stops at the
 * first lookup that returns null, throwing with that id's resource name. When every lookup
 * succeeds, bind hands all the views to the private constructor. A built instance only holds these
 * references and keeps no other state.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRoomConversationListBinding implements BindingHolder {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as clRoot, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHalf;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSyncingView;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final TextView idSortType;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final ConstraintLayout llContainer1;

  @NonNull
  public final SwipeRecyclerView recyclerViewFriendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView syncCancel;

  @NonNull
  public final ImageView syncProgress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvNotifyState;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null.
   */
  private FragmentRoomConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHalf, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSyncingView, @NonNull FrameLayout flClear,
      @NonNull TextView idSortType, @NonNull TextView ivClear, @NonNull ConstraintLayout llContainer1,
      @NonNull SwipeRecyclerView recyclerViewFriendList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView syncCancel, @NonNull ImageView syncProgress, @NonNull TextView textTitle,
      @NonNull TextView tvMessageType, @NonNull TextView tvNotifyState) {
    this.rootView = rootView;
    this.clHalf = clHalf;
    this.clRoot = clRoot;
    this.clSyncingView = clSyncingView;
    this.flClear = flClear;
    this.idSortType = idSortType;
    this.ivClear = ivClear;
    this.llContainer1 = llContainer1;
    this.recyclerViewFriendList = recyclerViewFriendList;
    this.refreshLayout = refreshLayout;
    this.syncCancel = syncCancel;
    this.syncProgress = syncProgress;
    this.textTitle = textTitle;
    this.tvMessageType = tvMessageType;
    this.tvNotifyState = tvNotifyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must place
   * getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentRoomConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. A non-null parent still supplies the root's layout params, and attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_room_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, which runs after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup reach the single error path below with one
    // break, instead of repeating the throw thirteen times.
    missingId: {
      id = R.id.cl_half;
      ConstraintLayout clHalf = ViewUtils.findChildViewById(rootView, id);
      if (clHalf == null) {
        break missingId;
      }

      // The root is itself the cl_root view, so it is cast rather than searched for. A root of any
      // other type fails here with a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_syncing_view;
      ConstraintLayout clSyncingView = ViewUtils.findChildViewById(rootView, id);
      if (clSyncingView == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout flClear = ViewUtils.findChildViewById(rootView, id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.id_sort_type;
      TextView idSortType = ViewUtils.findChildViewById(rootView, id);
      if (idSortType == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      TextView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_container1;
      ConstraintLayout llContainer1 = ViewUtils.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_friend_list;
      SwipeRecyclerView recyclerViewFriendList = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewFriendList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sync_cancel;
      ImageView syncCancel = ViewUtils.findChildViewById(rootView, id);
      if (syncCancel == null) {
        break missingId;
      }

      id = R.id.sync_progress;
      ImageView syncProgress = ViewUtils.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_notify_state;
      TextView tvNotifyState = ViewUtils.findChildViewById(rootView, id);
      if (tvNotifyState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field of the new
      // instance is set.
      return new FragmentRoomConversationListBinding((ConstraintLayout) rootView, clHalf, clRoot,
          clSyncingView, flClear, idSortType, ivClear, llContainer1, recyclerViewFriendList,
          refreshLayout, syncCancel, syncProgress, textTitle, tvMessageType, tvNotifyState);
    }
    // Turns the numeric id into its resource name, so the message names the missing view. For
    // example, if every view before fl_clear was found but fl_clear was not, the message names
    // R.id.fl_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
