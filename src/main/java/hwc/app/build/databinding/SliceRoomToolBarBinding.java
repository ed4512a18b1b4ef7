/*
 * Binds the required views of the slice_room_tool_bar layout to typed public fields that are never
 * null. Each inflate overload builds the tree from that layout and passes the root to bind. bind
 * finds each child by ID, casts the root to ConstraintLayout and then calls the private
 * constructor. Any absent child makes bind throw a NullPointerException naming its ID, so a
 * half-filled instance cannot exist. idSliceRoomToolbar is the root itself, the same object
 * getRoot returns.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.TimingGiftView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomToolBarBinding implements BindingHolder {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flPrivateMessage;

  /**
   * Not a looked-up child: bind assigns the cast root here, so it aliases the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomToolbar;

  @NonNull
  public final ImageView ivEmoj;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivFuncRed;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPrivateMessage;

  @NonNull
  public final ImageView ivRoomMute;

  @NonNull
  public final RelativeLayout rlFunc;

  @NonNull
  public final TimingGiftView tg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnReadMessageNum;

  /**
   * Private so that instances come only from bind; it assigns each argument unchecked, leaving the
   * null checks to bind.
   */
  private SliceRoomToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flPrivateMessage,
      @NonNull ConstraintLayout idSliceRoomToolbar, @NonNull ImageView ivEmoj,
      @NonNull ImageView ivFunc, @NonNull ImageView ivFuncRed, @NonNull ImageView ivGift,
      @NonNull ImageView ivMessageBg, @NonNull ImageView ivMute,
      @NonNull ImageView ivPrivateMessage, @NonNull ImageView ivRoomMute,
      @NonNull RelativeLayout rlFunc, @NonNull TimingGiftView tg, @NonNull TextView tvMessage,
      @NonNull TextView tvUnReadMessageNum) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flPrivateMessage = flPrivateMessage;
    this.idSliceRoomToolbar = idSliceRoomToolbar;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivFuncRed = ivFuncRed;
    this.ivGift = ivGift;
    this.ivMessageBg = ivMessageBg;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.rlFunc = rlFunc;
    this.tg = tg;
    this.tvMessage = tvMessage;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout params and the
    // caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, not the parent,
    // while the parent still provides layout params; the attach, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.slice_room_tool_bar, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves this block through break, bypassing the return, while id holds the
    // ID that failed. For example, if everything through iv_emoj is found but iv_func is not, id
    // is R.id.iv_func at the throw.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewUtils.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = ViewUtils.findChildViewById(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // Obtained by a cast, not a lookup, so id is not updated and no null check runs; a root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout idSliceRoomToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = ViewUtils.findChildViewById(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = ViewUtils.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_func_red;
      ImageView ivFuncRed = ViewUtils.findChildViewById(rootView, id);
      if (ivFuncRed == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewUtils.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewUtils.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = ViewUtils.findChildViewById(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      id = R.id.rl_func;
      RelativeLayout rlFunc = ViewUtils.findChildViewById(rootView, id);
      if (rlFunc == null) {
        break missingId;
      }

      id = R.id.tg;
      TimingGiftView tg = ViewUtils.findChildViewById(rootView, id);
      if (tg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = ViewUtils.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the second cast of rootView means
      // both root parameters hold the same object.
      return new SliceRoomToolBarBinding((ConstraintLayout) rootView, clMessage, flPrivateMessage,
          idSliceRoomToolbar, ivEmoj, ivFunc, ivFuncRed, ivGift, ivMessageBg, ivMute,
          ivPrivateMessage, ivRoomMute, rlFunc, tg, tvMessage, tvUnReadMessageNum);
    }
    // getResourceName yields the ID's package:type/entry name, so in the example above the message
    // ends in id/iv_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
