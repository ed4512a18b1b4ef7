/*
 * Turns the slice_room_send_message layout into one object holding its root FrameLayout, an
 * EmojiPanelView, an EditText and two ImageViews. Both inflate overloads inflate the layout and
 * then call bind, which also works on a root inflated elsewhere. bind finds the four children by
 * id and throws naming the first one missing. It casts the root and constructs the instance only
 * after all four are found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.EmojiPanelView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomSendMessageBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is the same object as sliceRoomSendMsg.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivKbEmoj;

  @NonNull
  public final ImageView ivSendPic;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final FrameLayout sliceRoomSendMsg;

  private SliceRoomSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiPanelView emojiPanelView, @NonNull EditText etMsg, @NonNull ImageView ivKbEmoj,
      @NonNull ImageView ivSendPic, @NonNull FrameLayout sliceRoomSendMsg) {
    this.rootView = rootView;
    this.emojiPanelView = emojiPanelView;
    this.etMsg = etMsg;
    this.ivKbEmoj = ivKbEmoj;
    this.ivSendPic = ivSendPic;
    this.sliceRoomSendMsg = sliceRoomSendMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slice_room_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.emoji_panel_view;
      EmojiPanelView emojiPanelView = ViewUtils.findChildViewById(rootView, id);
      if (emojiPanelView == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewUtils.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_kb_emoj;
      ImageView ivKbEmoj = ViewUtils.findChildViewById(rootView, id);
      if (ivKbEmoj == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A missing child is therefore reported
      // before the root type is checked, while a root of the wrong type with all children present
      // throws ClassCastException.
      FrameLayout sliceRoomSendMsg = (FrameLayout) rootView;

      return new SliceRoomSendMessageBinding((FrameLayout) rootView, emojiPanelView, etMsg,
          ivKbEmoj, ivSendPic, sliceRoomSendMsg);
    }
    // Names the first missing id in lookup order. If both emoji_panel_view and et_msg are absent,
    // only emoji_panel_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
