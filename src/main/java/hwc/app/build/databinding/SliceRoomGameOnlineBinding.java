/*
 * Binds the slice_room_game_online layout, whose root is a ConstraintLayout, to typed public
 * fields. Either inflate overload builds the tree and passes it to bind. bind checks five child
 * ids in order, casts the root for the sixth field and then checks one more id, building the
 * holder only if all were found. A missing id stops binding with a NullPointerException that names
 * it, so the layout's ids and these fields must stay in step.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceRoomGameOnlineBinding implements BindingHolder {
  /**
   * The same object as the public sliceRoomOnline field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerView;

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

  /**
   * Private, so the only way to get an instance is through bind, after every lookup succeeded.
   */
  private SliceRoomGameOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerView, @NonNull ImageView ivLeftBg,
      @NonNull ImageView ivRightBg, @NonNull LinearLayout llOnlineContainer,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sliceRoomOnline,
      @NonNull TextView tvOnlineNumber) {
    this.rootView = rootView;
    this.flRecyclerView = flRecyclerView;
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
  public static SliceRoomGameOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent LayoutParams until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGameOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams, and attachment
    // happens below only when asked.
    View root = inflater.inflate(R.layout.slice_room_game_online, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGameOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id unchanged, so the code after the block knows which view
    // was missing; the return inside the block is the only success path.
    missingId: {
      id = R.id.fl_recycler_view;
      FrameLayout flRecyclerView = ViewUtils.findChildViewById(rootView, id);
      if (flRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so a non-ConstraintLayout root throws
      // ClassCastException here, and tv_online_number is never checked.
      ConstraintLayout sliceRoomOnline = (ConstraintLayout) rootView;

      id = R.id.tv_online_number;
      TextView tvOnlineNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      return new SliceRoomGameOnlineBinding((ConstraintLayout) rootView, flRecyclerView, ivLeftBg,
          ivRightBg, llOnlineContainer, recyclerView, sliceRoomOnline, tvOnlineNumber);
    }
    // For example, when tv_online_number is absent, the message ends with a resource name of the
    // form package:id/tv_online_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
