/*
 * Gathers the required views of the slice_room_tool_bar_1v1 layout into one object whose public
 * fields are all non-null. The inflate overloads create the tree from that layout and pass its
 * root to bind. bind looks up each child by ID in turn, casts the root to ConstraintLayout and
 * only then calls the private constructor. If a child is absent, bind throws a
 * NullPointerException with that ID's resource name and no instance is made. idSliceRoomToolbar
 * and getRoot refer to the same root view.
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

public final class SliceRoomToolBar1v1Binding implements BindingHolder {
  /**
   * The inflated root; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flPrivateMessage;

  /**
   * Refers to the root, not a child: bind fills it by casting rootView, so it is the same object
   * getRoot returns.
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
   * Only bind calls this; the references are copied without checks, so the non-null guarantee
   * comes wholly from bind.
   */
  private SliceRoomToolBar1v1Binding(@NonNull ConstraintLayout rootView,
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
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate hands back the layout's root and not the parent;
    // the parent only lends layout params, and any attach happens next through addView.
    View root = inflater.inflate(R.layout.slice_room_tool_bar_1v1, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out here, skipping the return, with id left on the ID that failed. For
    // example, with cl_message present and fl_private_message absent, id is
    // R.id.fl_private_message at the throw.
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

      // Taken from the root by a cast, so id keeps the previous ID and there is no null check; a
      // root of another type throws ClassCastException instead of the missing-view error.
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

      // Reached only after all fourteen lookups succeeded; the root is cast again, so both root
      // parameters receive one object.
      return new SliceRoomToolBar1v1Binding((ConstraintLayout) rootView, clMessage,
          flPrivateMessage, idSliceRoomToolbar, ivEmoj, ivFunc, ivFuncRed, ivGift, ivMessageBg,
          ivMute, ivPrivateMessage, ivRoomMute, rlFunc, tg, tvMessage, tvUnReadMessageNum);
    }
    // Converts the failing numeric ID into its package:type/entry name, so in the example above
    // the message ends in id/fl_private_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
