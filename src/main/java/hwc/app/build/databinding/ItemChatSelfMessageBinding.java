/*
 * Wraps the inflated R.layout.item_chat_self_message layout and keeps a typed reference to each of
 * its named child views, so callers read fields instead of repeating view lookups. Both inflate
 * overloads lead into bind, and bind is the only caller of the private constructor. bind looks up
 * every child by id in a fixed order. It either returns a fully populated instance or throws on
 * the first id it cannot find, so every public field of a returned binding is non-null. The root
 * view is kept private and is reached through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.main.view.AnimationGifView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.userCenter.view.chatbubble.ChatBubbleView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemChatSelfMessageBinding implements BindingHolder {
  /**
   * Kept private and reached through getRoot. It is typed as RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flAllMessage;

  /**
   * Typed as ConstraintLayout despite its fl prefix, so code that treats this field as a
   * FrameLayout will not compile against it.
   */
  @NonNull
  public final ConstraintLayout flChatSendGift;

  @NonNull
  public final ImageView ivInviteRoomLock;

  @NonNull
  public final NiceImageView ivInviteRoomPic;

  @NonNull
  public final NiceImageView ivLeftUser;

  @NonNull
  public final AnimationGifView ivMessageGif;

  @NonNull
  public final NiceImageView ivMessageImg;

  @NonNull
  public final ImageView ivMessageNewFriendGif;

  @NonNull
  public final ImageView ivMessageSendState;

  @NonNull
  public final ImageView ivMessageVoiceState;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final NiceImageView ivRightUser;

  @NonNull
  public final ImageView ivSendGiftPic;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final LinearLayoutCompat lin;

  /**
   * A plain View, so only View-level members such as visibility and background are available
   * through this field without a cast.
   */
  @NonNull
  public final View lineAnswer;

  /**
   * Typed as FrameLayout although its name starts with ll.
   */
  @NonNull
  public final FrameLayout llInviteDepth;

  @NonNull
  public final LinearLayout llMessageTopic;

  @NonNull
  public final LinearLayout llMessageVoice;

  @NonNull
  public final ShapeRelativeLayout rlInviteRoom;

  @NonNull
  public final TextView tvGiftAnswer;

  @NonNull
  public final TextView tvInviteRoomName;

  @NonNull
  public final TextView tvInviteRoomOwner;

  @NonNull
  public final TextView tvInviteRoomTitle;

  @NonNull
  public final TextView tvMessageReadState;

  /**
   * Typed as ChatBubbleView rather than TextView despite its tv prefix, so only that class's API
   * is available through this field without a cast.
   */
  @NonNull
  public final ChatBubbleView tvMessageText;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTopicContent;

  @NonNull
  public final TextView tvMessageVoiceTime;

  @NonNull
  public final TextView tvSendGiftTitle;

  @NonNull
  public final TextView tvSendGiftWorth;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTips;

  private ItemChatSelfMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVip, @NonNull FrameLayout flAllMessage,
      @NonNull ConstraintLayout flChatSendGift, @NonNull ImageView ivInviteRoomLock,
      @NonNull NiceImageView ivInviteRoomPic, @NonNull NiceImageView ivLeftUser,
      @NonNull AnimationGifView ivMessageGif, @NonNull NiceImageView ivMessageImg,
      @NonNull ImageView ivMessageNewFriendGif, @NonNull ImageView ivMessageSendState,
      @NonNull ImageView ivMessageVoiceState, @NonNull UserPicView ivPic,
      @NonNull NiceImageView ivRightUser, @NonNull ImageView ivSendGiftPic,
      @NonNull AppCompatImageView ivVipIcon, @NonNull LinearLayoutCompat lin,
      @NonNull View lineAnswer, @NonNull FrameLayout llInviteDepth,
      @NonNull LinearLayout llMessageTopic, @NonNull LinearLayout llMessageVoice,
      @NonNull ShapeRelativeLayout rlInviteRoom, @NonNull TextView tvGiftAnswer,
      @NonNull TextView tvInviteRoomName, @NonNull TextView tvInviteRoomOwner,
      @NonNull TextView tvInviteRoomTitle, @NonNull TextView tvMessageReadState,
      @NonNull ChatBubbleView tvMessageText, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTopicContent, @NonNull TextView tvMessageVoiceTime,
      @NonNull TextView tvSendGiftTitle, @NonNull TextView tvSendGiftWorth,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.flAllMessage = flAllMessage;
    this.flChatSendGift = flChatSendGift;
    this.ivInviteRoomLock = ivInviteRoomLock;
    this.ivInviteRoomPic = ivInviteRoomPic;
    this.ivLeftUser = ivLeftUser;
    this.ivMessageGif = ivMessageGif;
    this.ivMessageImg = ivMessageImg;
    this.ivMessageNewFriendGif = ivMessageNewFriendGif;
    this.ivMessageSendState = ivMessageSendState;
    this.ivMessageVoiceState = ivMessageVoiceState;
    this.ivPic = ivPic;
    this.ivRightUser = ivRightUser;
    this.ivSendGiftPic = ivSendGiftPic;
    this.ivVipIcon = ivVipIcon;
    this.lin = lin;
    this.lineAnswer = lineAnswer;
    this.llInviteDepth = llInviteDepth;
    this.llMessageTopic = llMessageTopic;
    this.llMessageVoice = llMessageVoice;
    this.rlInviteRoom = rlInviteRoom;
    this.tvGiftAnswer = tvGiftAnswer;
    this.tvInviteRoomName = tvInviteRoomName;
    this.tvInviteRoomOwner = tvInviteRoomOwner;
    this.tvInviteRoomTitle = tvInviteRoomTitle;
    this.tvMessageReadState = tvMessageReadState;
    this.tvMessageText = tvMessageText;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTopicContent = tvMessageTopicContent;
    this.tvMessageVoiceTime = tvMessageVoiceTime;
    this.tvSendGiftTitle = tvSendGiftTitle;
    this.tvSendGiftWorth = tvSendGiftWorth;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call. This is the view an adapter or container must
    // attach, because inflate adds it to a parent only when asked.
    return rootView;
  }

  @NonNull
  public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // LayoutParams here, and attaching is done by the explicit addView below. This way bind always
    // receives the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_chat_self_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated view, so its root class and child ids are those of
    // item_chat_self_message.
    return bind(root);
  }

  @NonNull
  public static ItemChatSelfMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for all failed lookups. Each break skips the return and
    // lands on the throw, with id still holding the identifier of the first view that was not
    // found. Lookups stop at the first miss, so later ids are not checked in that call.
    missingId: {
      // cl_vip is looked up first, so a layout missing several of these ids reports only the
      // earliest one in this sequence.
      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewUtils.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_all_message;
      FrameLayout flAllMessage = ViewUtils.findChildViewById(rootView, id);
      if (flAllMessage == null) {
        break missingId;
      }

      id = R.id.fl_chat_send_gift;
      ConstraintLayout flChatSendGift = ViewUtils.findChildViewById(rootView, id);
      if (flChatSendGift == null) {
        break missingId;
      }

      id = R.id.iv_invite_room_lock;
      ImageView ivInviteRoomLock = ViewUtils.findChildViewById(rootView, id);
      if (ivInviteRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_invite_room_pic;
      NiceImageView ivInviteRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivInviteRoomPic == null) {
        break missingId;
      }

      id = R.id.ivLeftUser;
      NiceImageView ivLeftUser = ViewUtils.findChildViewById(rootView, id);
      if (ivLeftUser == null) {
        break missingId;
      }

      id = R.id.iv_message_gif;
      AnimationGifView ivMessageGif = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageGif == null) {
        break missingId;
      }

      id = R.id.iv_message_img;
      NiceImageView ivMessageImg = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageImg == null) {
        break missingId;
      }

      id = R.id.iv_message_new_friend_gif;
      ImageView ivMessageNewFriendGif = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageNewFriendGif == null) {
        break missingId;
      }

      id = R.id.iv_message_send_state;
      ImageView ivMessageSendState = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageSendState == null) {
        break missingId;
      }

      id = R.id.iv_message_voice_state;
      ImageView ivMessageVoiceState = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageVoiceState == null) {
        break missingId;
      }

      // Example: if the layout lacked iv_pic, the lookups from cl_vip through
      // iv_message_voice_state would pass. id would then be set to R.id.iv_pic, this check would
      // break out, and the exception would name iv_pic.
      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRightUser;
      NiceImageView ivRightUser = ViewUtils.findChildViewById(rootView, id);
      if (ivRightUser == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_pic;
      ImageView ivSendGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSendGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayoutCompat lin = ViewUtils.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lineAnswer;
      View lineAnswer = ViewUtils.findChildViewById(rootView, id);
      if (lineAnswer == null) {
        break missingId;
      }

      id = R.id.ll_invite_depth;
      FrameLayout llInviteDepth = ViewUtils.findChildViewById(rootView, id);
      if (llInviteDepth == null) {
        break missingId;
      }

      id = R.id.ll_message_topic;
      LinearLayout llMessageTopic = ViewUtils.findChildViewById(rootView, id);
      if (llMessageTopic == null) {
        break missingId;
      }

      id = R.id.ll_message_voice;
      LinearLayout llMessageVoice = ViewUtils.findChildViewById(rootView, id);
      if (llMessageVoice == null) {
        break missingId;
      }

      id = R.id.rl_invite_room;
      ShapeRelativeLayout rlInviteRoom = ViewUtils.findChildViewById(rootView, id);
      if (rlInviteRoom == null) {
        break missingId;
      }

      id = R.id.tvGiftAnswer;
      TextView tvGiftAnswer = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftAnswer == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_name;
      TextView tvInviteRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvInviteRoomName == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_owner;
      TextView tvInviteRoomOwner = ViewUtils.findChildViewById(rootView, id);
      if (tvInviteRoomOwner == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_title;
      TextView tvInviteRoomTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvInviteRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_read_state;
      TextView tvMessageReadState = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageReadState == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      ChatBubbleView tvMessageText = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_topic_content;
      TextView tvMessageTopicContent = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_message_voice_time;
      TextView tvMessageVoiceTime = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_title;
      TextView tvSendGiftTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSendGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_worth;
      TextView tvSendGiftWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvSendGiftWorth == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewUtils.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of any other class gets
      // through all the child lookups and then fails here with ClassCastException.
      return new ItemChatSelfMessageBinding((RelativeLayout) rootView, clVip, flAllMessage,
          flChatSendGift, ivInviteRoomLock, ivInviteRoomPic, ivLeftUser, ivMessageGif, ivMessageImg,
          ivMessageNewFriendGif, ivMessageSendState, ivMessageVoiceState, ivPic, ivRightUser,
          ivSendGiftPic, ivVipIcon, lin, lineAnswer, llInviteDepth, llMessageTopic, llMessageVoice,
          rlInviteRoom, tvGiftAnswer, tvInviteRoomName, tvInviteRoomOwner, tvInviteRoomTitle,
          tvMessageReadState, tvMessageText, tvMessageTime, tvMessageTopicContent,
          tvMessageVoiceTime, tvSendGiftTitle, tvSendGiftWorth, tvVipDesc, tvVipTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a thrown NullPointerException rather than a null return, so
    // callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
