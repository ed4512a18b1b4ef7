/*
 * Binds the slice_room_message_list layout into one holder: a FrameLayout root holding a
 * CircleProgressView, an OvalImageView, two LinearLayouts, a RecyclerView and two TextViews.
 * inflate produces the view tree and bind resolves each child ID in a fixed order, stopping at the
 * first one not found. The holder is built only after every lookup has returned a view, so no
 * public field is left null. The root also serves as the sliceRoomMessageList field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.voiceroom.view.CircleProgressView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomMessageListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvTimer;

  @NonNull
  public final OvalImageView ivLastRoomPic;

  @NonNull
  public final LinearLayout llBackLastRoom;

  @NonNull
  public final LinearLayout llNewMessageTip;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final FrameLayout sliceRoomMessageList;

  @NonNull
  public final TextView tvBackRoom;

  @NonNull
  public final TextView tvRongState;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all seven
   * child lookups have returned a view.
   */
  private SliceRoomMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView cpvTimer, @NonNull OvalImageView ivLastRoomPic,
      @NonNull LinearLayout llBackLastRoom, @NonNull LinearLayout llNewMessageTip,
      @NonNull RecyclerView recyclerViewMessage, @NonNull FrameLayout sliceRoomMessageList,
      @NonNull TextView tvBackRoom, @NonNull TextView tvRongState) {
    this.rootView = rootView;
    this.cpvTimer = cpvTimer;
    this.ivLastRoomPic = ivLastRoomPic;
    this.llBackLastRoom = llBackLastRoom;
    this.llNewMessageTip = llNewMessageTip;
    this.recyclerViewMessage = recyclerViewMessage;
    this.sliceRoomMessageList = sliceRoomMessageList;
    this.tvBackRoom = tvBackRoom;
    this.tvRongState = tvRongState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, and only when attachToParent is true; bind
    // then runs on the detached or newly attached root either way.
    View root = inflater.inflate(R.layout.slice_room_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMessageListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found. For example, if tv_back_room is absent, the first five lookups succeed, id equals
    // R.id.tv_back_room, and the exception names that resource.
    int id;
    missingId: {
      id = R.id.cpv_timer;
      CircleProgressView cpvTimer = ViewUtils.findChildViewById(rootView, id);
      if (cpvTimer == null) {
        break missingId;
      }

      id = R.id.iv_last_room_pic;
      OvalImageView ivLastRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivLastRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_back_last_room;
      LinearLayout llBackLastRoom = ViewUtils.findChildViewById(rootView, id);
      if (llBackLastRoom == null) {
        break missingId;
      }

      id = R.id.ll_new_message_tip;
      LinearLayout llNewMessageTip = ViewUtils.findChildViewById(rootView, id);
      if (llNewMessageTip == null) {
        break missingId;
      }

      id = R.id.recycler_view_message;
      RecyclerView recyclerViewMessage = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be reported as missing; a root
      // that is not a FrameLayout fails here with ClassCastException.
      FrameLayout sliceRoomMessageList = (FrameLayout) rootView;

      id = R.id.tv_back_room;
      TextView tvBackRoom = ViewUtils.findChildViewById(rootView, id);
      if (tvBackRoom == null) {
        break missingId;
      }

      id = R.id.tv_rong_state;
      TextView tvRongState = ViewUtils.findChildViewById(rootView, id);
      if (tvRongState == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the two LinearLayouts and the
      // two TextViews, so their order must match the constructor parameters or views end up in the
      // wrong fields.
      return new SliceRoomMessageListBinding((FrameLayout) rootView, cpvTimer, ivLastRoomPic,
          llBackLastRoom, llNewMessageTip, recyclerViewMessage, sliceRoomMessageList, tvBackRoom,
          tvRongState);
    }
    // Lookups after the missing one are never attempted, so the message reports only the first
    // absent ID in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
