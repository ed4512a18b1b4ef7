/*
 * Binds the fragment_friend_list layout, whose root is a FrameLayout, to typed fields for its
 * notification prompt views, clear button frame, sort and message-type labels, container, swipe
 * recycler view and refresh layout. inflate builds the tree and hands it to bind. bind looks up
 * ten children by ID in a fixed order and takes the eleventh field, flRoot, from the root itself.
 * An instance exists only when all ten lookups and the root cast succeed; otherwise bind throws.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentFriendListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnOpenNotify;

  @NonNull
  public final ShapeConstraintLayout clNotifyNotOpenTips;

  @NonNull
  public final FrameLayout flClear;

  /**
   * This is the same object as rootView: bind takes it from the root instead of searching for a
   * child, so it can never be the ID reported as missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView idSortType;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final ImageView ivNotifyRing;

  @NonNull
  public final ConstraintLayout llContainer1;

  @NonNull
  public final SwipeRecyclerView recyclerViewFriendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Receives the root twice, once as rootView and once as flRoot, and is reachable only through
   * bind after every null check has passed.
   */
  private FragmentFriendListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnOpenNotify,
      @NonNull ShapeConstraintLayout clNotifyNotOpenTips, @NonNull FrameLayout flClear,
      @NonNull FrameLayout flRoot, @NonNull TextView idSortType, @NonNull TextView ivClear,
      @NonNull ImageView ivNotifyRing, @NonNull ConstraintLayout llContainer1,
      @NonNull SwipeRecyclerView recyclerViewFriendList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.btnOpenNotify = btnOpenNotify;
    this.clNotifyNotOpenTips = clNotifyNotOpenTips;
    this.flClear = flClear;
    this.flRoot = flRoot;
    this.idSortType = idSortType;
    this.ivClear = ivClear;
    this.ivNotifyRing = ivNotifyRing;
    this.llContainer1 = llContainer1;
    this.recyclerViewFriendList = recyclerViewFriendList;
    this.refreshLayout = refreshLayout;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only shapes the root's layout params;
    // attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that ask for attaching
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any lookup exits this block past the return, and id then names the child that
    // was not found.
    missingId: {
      id = R.id.btnOpenNotify;
      ShapeTextView btnOpenNotify = ViewUtils.findChildViewById(rootView, id);
      if (btnOpenNotify == null) {
        break missingId;
      }

      id = R.id.clNotifyNotOpenTips;
      ShapeConstraintLayout clNotifyNotOpenTips = ViewUtils.findChildViewById(rootView, id);
      if (clNotifyNotOpenTips == null) {
        break missingId;
      }

      id = R.id.fl_clear;
      FrameLayout flClear = ViewUtils.findChildViewById(rootView, id);
      if (flClear == null) {
        break missingId;
      }

      // The cast comes after three lookups. If fl_clear is missing, the missing-ID exception wins.
      // If those three succeed but the root is not a FrameLayout, a ClassCastException is thrown
      // instead.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.id_sort_type;
      TextView idSortType = ViewUtils.findChildViewById(rootView, id);
      if (idSortType == null) {
        break missingId;
      }

      // For example, if iv_clear and tv_message_type are both absent, the exception names
      // iv_clear, since the search stops at the first gap in this order.
      id = R.id.iv_clear;
      TextView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivNotifyRing;
      ImageView ivNotifyRing = ViewUtils.findChildViewById(rootView, id);
      if (ivNotifyRing == null) {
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

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // flRoot is passed twice so that getRoot and the public flRoot field return the same view.
      return new FragmentFriendListBinding(flRoot, btnOpenNotify, clNotifyNotOpenTips, flClear,
          flRoot, idSortType, ivClear, ivNotifyRing, llContainer1, recyclerViewFriendList,
          refreshLayout, tvMessageType);
    }
    // This is reached only by a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
