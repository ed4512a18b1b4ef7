/*
 * Binds the item_room_message_chat layout, whose ConstraintLayout root holds an avatar, a
 * send-status image, a ChatBubbleView and an included nickname block. inflate creates the
 * hierarchy and passes it to bind. bind resolves each child in a fixed order and returns a holder
 * only when all four are present. The included block is not kept as a plain view: it is wrapped in
 * its own IncludeRoomNickViewBinding, so its children are reached through that nested holder.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.userCenter.view.chatbubble.ChatBubbleView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageChatBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  /**
   * A nested holder built from the included view found under this root, not from rootView itself.
   */
  @NonNull
  public final IncludeRoomNickViewBinding includeRoomNickView;

  @NonNull
  public final ImageView ivSendStatus;

  @NonNull
  public final ChatBubbleView tvMessage;

  private ItemRoomMessageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull IncludeRoomNickViewBinding includeRoomNickView,
      @NonNull ImageView ivSendStatus, @NonNull ChatBubbleView tvMessage) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.includeRoomNickView = includeRoomNickView;
    this.ivSendStatus = ivSendStatus;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already cast; no lookup happens on this call.
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root even when a parent is given.
    // Attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_room_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewUtils.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind is never handed null.
      IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.iv_send_status;
      ImageView ivSendStatus = ViewUtils.findChildViewById(rootView, id);
      if (ivSendStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ChatBubbleView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so no field of the holder is null.
      return new ItemRoomMessageChatBinding((ConstraintLayout) rootView, idIvHead,
          binding_includeRoomNickView, ivSendStatus, tvMessage);
    }
    // Example: if iv_send_status is missing, the avatar and nickname lookups have already
    // succeeded, but id still holds R.id.iv_send_status. The message therefore names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
