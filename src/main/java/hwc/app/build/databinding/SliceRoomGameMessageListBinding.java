/*
 * Binds the views of the slice_room_game_message_list layout to typed public fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up ten children by id in a fixed order and builds the holder only when every
 * one was found. The root FrameLayout is exposed twice: through getRoot and as the public field
 * sliceGameRoomMessageList. A missing child stops binding with a NullPointerException naming that
 * id, so the layout and these fields must change together.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.voiceroom.view.CircleProgressView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Every field is final and set once by the private constructor, so a holder never changes after
 * bind returns it.
 */
public final class SliceRoomGameMessageListBinding implements BindingHolder {
  /**
   * The same object as sliceGameRoomMessageList, since bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvTimer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final OvalImageView ivLastRoomPic;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final LinearLayout llBackLastRoom;

  @NonNull
  public final LinearLayout llNewMessageTip;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final FrameLayout sliceGameRoomMessageList;

  @NonNull
  public final TextView tvBackRoom;

  @NonNull
  public final ShapeTextView tvEndGame;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after each child view has been checked for null.
   */
  private SliceRoomGameMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView cpvTimer, @NonNull ImageView ivExpand,
      @NonNull OvalImageView ivLastRoomPic, @NonNull ImageView ivShrink,
      @NonNull LinearLayout llBackLastRoom, @NonNull LinearLayout llNewMessageTip,
      @NonNull RecyclerView recyclerViewMessage, @NonNull FrameLayout sliceGameRoomMessageList,
      @NonNull TextView tvBackRoom, @NonNull ShapeTextView tvEndGame, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cpvTimer = cpvTimer;
    this.ivExpand = ivExpand;
    this.ivLastRoomPic = ivLastRoomPic;
    this.ivShrink = ivShrink;
    this.llBackLastRoom = llBackLastRoom;
    this.llNewMessageTip = llNewMessageTip;
    this.recyclerViewMessage = recyclerViewMessage;
    this.sliceGameRoomMessageList = sliceGameRoomMessageList;
    this.tvBackRoom = tvBackRoom;
    this.tvEndGame = tvEndGame;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGameMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent LayoutParams and is attached nowhere, so the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGameMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies LayoutParams,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.slice_room_game_message_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGameMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control reaches the code after this labelled block only through a break, with id still
    // holding the failed lookup's id; success returns from inside the block.
    missingId: {
      id = R.id.cpv_timer;
      CircleProgressView cpvTimer = ViewUtils.findChildViewById(rootView, id);
      if (cpvTimer == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewUtils.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_last_room_pic;
      OvalImageView ivLastRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivLastRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = ViewUtils.findChildViewById(rootView, id);
      if (ivShrink == null) {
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

      // No lookup here: the root itself is cast. A root of another type throws ClassCastException
      // at this point, before the remaining lookups run.
      FrameLayout sliceGameRoomMessageList = (FrameLayout) rootView;

      id = R.id.tv_back_room;
      TextView tvBackRoom = ViewUtils.findChildViewById(rootView, id);
      if (tvBackRoom == null) {
        break missingId;
      }

      // This id is camel-case, unlike the other ids, so its R field follows the layout's exact
      // spelling; renaming it in the layout breaks this line.
      id = R.id.tvEndGame;
      ShapeTextView tvEndGame = ViewUtils.findChildViewById(rootView, id);
      if (tvEndGame == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewUtils.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SliceRoomGameMessageListBinding((FrameLayout) rootView, cpvTimer, ivExpand,
          ivLastRoomPic, ivShrink, llBackLastRoom, llNewMessageTip, recyclerViewMessage,
          sliceGameRoomMessageList, tvBackRoom, tvEndGame, viewBg);
    }
    // For example, if iv_expand is absent, id still holds R.id.iv_expand, and the message ends
    // with its full resource name in the form package:id/iv_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
