/*
 * Holds the views of slice_room_online: a ConstraintLayout root with two background ImageViews, a
 * LinearLayout container, a RecyclerView and a TextView for the online count. inflate builds the
 * tree from the layout resource and bind looks up each child by ID in a fixed order, stopping at
 * the first one not found. Every public field is set once a holder exists, and the root doubles as
 * sliceRoomOnline.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SliceRoomOnlineBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final LinearLayout llOnlineContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sliceRoomOnline;

  @NonNull
  public final TextView tvOnlineNumber;

  private SliceRoomOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftBg,
      @NonNull ImageView ivRightBg, @NonNull LinearLayout llOnlineContainer,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sliceRoomOnline,
      @NonNull TextView tvOnlineNumber) {
    this.rootView = rootView;
    this.ivLeftBg = ivLeftBg;
    this.ivRightBg = ivRightBg;
    this.llOnlineContainer = llOnlineContainer;
    this.recyclerView = recyclerView;
    this.sliceRoomOnline = sliceRoomOnline;
    this.tvOnlineNumber = tvOnlineNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all five lookups return views and a full holder is returned, or a NullPointerException
   * names the first ID whose lookup returned null.
   */
  @NonNull
  public static SliceRoomOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_bg;
      ImageView ivLeftBg = ViewUtils.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ImageView ivRightBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.ll_online_container;
      LinearLayout llOnlineContainer = ViewUtils.findChildViewById(rootView, id);
      if (llOnlineContainer == null) {
        break missingId;
      }

      // R.id.recycler_view is the same constant that SliceRoomMenuBinding looks up; each bind
      // passes its own rootView to the lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no ID, so it can fail only with ClassCastException
      // when the root is not a ConstraintLayout.
      ConstraintLayout sliceRoomOnline = (ConstraintLayout) rootView;

      id = R.id.tv_online_number;
      TextView tvOnlineNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      // ivLeftBg and ivRightBg share a type, as do other argument pairs of RelativeLayout-free but
      // same-typed views, so the argument order must follow the constructor parameters exactly.
      return new SliceRoomOnlineBinding((ConstraintLayout) rootView, ivLeftBg, ivRightBg,
          llOnlineContainer, recyclerView, sliceRoomOnline, tvOnlineNumber);
    }
    // For example, if ll_online_container is missing after both ImageViews are found, id holds
    // R.id.ll_online_container and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
