/*
 * Turns one layout resource into an object holding typed references to its root and its named
 * child views, so callers reach each view through a final field instead of repeated id lookups.
 * Control runs inflate, then bind, then the private constructor. The two inflate overloads build
 * the view tree, bind looks up every required child by id and stops at the first absent one, and
 * the constructor only stores what bind found. bind can also be called on its own for a tree that
 * already exists. An instance holds nothing beyond these references.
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

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound to. Because bind performs one lookup per field, keeping the returned object
 * avoids repeating those lookups.
 */
public final class ItemChatOtherMessageBinding implements BindingHolder {
  /**
   * Kept private and reached only through getRoot. bind casts the view it receives to
   * RelativeLayout before storing it here, so the bound root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNewUserGift;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flAllMessage;

  @NonNull
  public final ConstraintLayout flChatReceiveGift;

  @NonNull
  public final ImageView ivInviteRoomLock;

  /**
   * NiceImageView is used for this and three other image fields, while the rest use ImageView or
   * AppCompatImageView; the declared type limits which methods callers can reach without a cast.
   */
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
  public final ImageView ivNewUserGiftPic;

  @NonNull
  public final ImageView ivOtherMessageVoiceRead;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivReceiveGiftPic;

  @NonNull
  public final NiceImageView ivRightUser;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final View lineNewUser;

  /**
   * Declared as a FrameLayout even though its name starts with ll, so callers see only FrameLayout
   * methods here.
   */
  @NonNull
  public final FrameLayout llInviteDepth;

  @NonNull
  public final LinearLayout llMessageTopic;

  @NonNull
  public final LinearLayout llOtherMessageVoice;

  @NonNull
  public final LinearLayout llOtherMessageVoiceContainer;

  @NonNull
  public final ShapeRelativeLayout rlInviteRoom;

  @NonNull
  public final TextView textFriendsInRoom;

  @NonNull
  public final TextView tvCallSendGift;

  @NonNull
  public final TextView tvInviteDepthCancel;

  @NonNull
  public final TextView tvInviteDepthConfirm;

  @NonNull
  public final TextView tvInviteRoomName;

  @NonNull
  public final TextView tvInviteRoomOwner;

  @NonNull
  public final TextView tvInviteRoomTitle;

  /**
   * Typed as ChatBubbleView rather than TextView, unlike the other fields whose names begin with
   * tv.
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
  public final TextView tvNewUserGiftDesc;

  @NonNull
  public final TextView tvNewUserGiftGet;

  @NonNull
  public final TextView tvNewUserTitle;

  @NonNull
  public final TextView tvReceiveGiftTitle;

  @NonNull
  public final TextView tvReceiveGiftWorth;

  @NonNull
  public final TextView tvSafeTip;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipPay;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final View vGiftLine;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to have been
   * found in the tree first. The parameters are positional and many share the type TextView.
   * Reordering either this list or the argument list in bind would still compile, but it would
   * attach fields to the wrong views.
   */
  private ItemChatOtherMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNewUserGift, @NonNull ConstraintLayout clVip,
      @NonNull FrameLayout flAllMessage, @NonNull ConstraintLayout flChatReceiveGift,
      @NonNull ImageView ivInviteRoomLock, @NonNull NiceImageView ivInviteRoomPic,
      @NonNull NiceImageView ivLeftUser, @NonNull AnimationGifView ivMessageGif,
      @NonNull NiceImageView ivMessageImg, @NonNull ImageView ivMessageNewFriendGif,
      @NonNull ImageView ivMessageSendState, @NonNull ImageView ivMessageVoiceState,
      @NonNull ImageView ivNewUserGiftPic, @NonNull ImageView ivOtherMessageVoiceRead,
      @NonNull UserPicView ivPic, @NonNull ImageView ivReceiveGiftPic,
      @NonNull NiceImageView ivRightUser, @NonNull AppCompatImageView ivVipIcon,
      @NonNull View lineNewUser, @NonNull FrameLayout llInviteDepth,
      @NonNull LinearLayout llMessageTopic, @NonNull LinearLayout llOtherMessageVoice,
      @NonNull LinearLayout llOtherMessageVoiceContainer,
      @NonNull ShapeRelativeLayout rlInviteRoom, @NonNull TextView textFriendsInRoom,
      @NonNull TextView tvCallSendGift, @NonNull TextView tvInviteDepthCancel,
      @NonNull TextView tvInviteDepthConfirm, @NonNull TextView tvInviteRoomName,
      @NonNull TextView tvInviteRoomOwner, @NonNull TextView tvInviteRoomTitle,
      @NonNull ChatBubbleView tvMessageText, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTopicContent, @NonNull TextView tvMessageVoiceTime,
      @NonNull TextView tvNewUserGiftDesc, @NonNull TextView tvNewUserGiftGet,
      @NonNull TextView tvNewUserTitle, @NonNull TextView tvReceiveGiftTitle,
      @NonNull TextView tvReceiveGiftWorth, @NonNull TextView tvSafeTip,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipPay, @NonNull TextView tvVipTips,
      @NonNull View vGiftLine) {
    // Each assignment only stores a reference; no view is created, measured or changed here.
    this.rootView = rootView;
    this.clNewUserGift = clNewUserGift;
    this.clVip = clVip;
    this.flAllMessage = flAllMessage;
    this.flChatReceiveGift = flChatReceiveGift;
    this.ivInviteRoomLock = ivInviteRoomLock;
    this.ivInviteRoomPic = ivInviteRoomPic;
    this.ivLeftUser = ivLeftUser;
    this.ivMessageGif = ivMessageGif;
    this.ivMessageImg = ivMessageImg;
    this.ivMessageNewFriendGif = ivMessageNewFriendGif;
    this.ivMessageSendState = ivMessageSendState;
    this.ivMessageVoiceState = ivMessageVoiceState;
    this.ivNewUserGiftPic = ivNewUserGiftPic;
    this.ivOtherMessageVoiceRead = ivOtherMessageVoiceRead;
    this.ivPic = ivPic;
    this.ivReceiveGiftPic = ivReceiveGiftPic;
    this.ivRightUser = ivRightUser;
    this.ivVipIcon = ivVipIcon;
    this.lineNewUser = lineNewUser;
    this.llInviteDepth = llInviteDepth;
    this.llMessageTopic = llMessageTopic;
    this.llOtherMessageVoice = llOtherMessageVoice;
    this.llOtherMessageVoiceContainer = llOtherMessageVoiceContainer;
    this.rlInviteRoom = rlInviteRoom;
    this.textFriendsInRoom = textFriendsInRoom;
    this.tvCallSendGift = tvCallSendGift;
    this.tvInviteDepthCancel = tvInviteDepthCancel;
    this.tvInviteDepthConfirm = tvInviteDepthConfirm;
    this.tvInviteRoomName = tvInviteRoomName;
    this.tvInviteRoomOwner = tvInviteRoomOwner;
    this.tvInviteRoomTitle = tvInviteRoomTitle;
    this.tvMessageText = tvMessageText;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTopicContent = tvMessageTopicContent;
    this.tvMessageVoiceTime = tvMessageVoiceTime;
    this.tvNewUserGiftDesc = tvNewUserGiftDesc;
    this.tvNewUserGiftGet = tvNewUserGiftGet;
    this.tvNewUserTitle = tvNewUserTitle;
    this.tvReceiveGiftTitle = tvReceiveGiftTitle;
    this.tvReceiveGiftWorth = tvReceiveGiftWorth;
    this.tvSafeTip = tvSafeTip;
    this.tvVipDesc = tvVipDesc;
    this.tvVipPay = tvVipPay;
    this.tvVipTips = tvVipTips;
    this.vGiftLine = vGiftLine;
  }

  /**
   * Meets the BindingHolder contract by returning the root stored at construction. The return type
   * is narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * builds no layout parameters for the root from its XML attributes, so the caller supplies them
   * when adding the view somewhere.
   */
  @NonNull
  public static ItemChatOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. With attachment on,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the wrong view. Passing the parent still lets the root's layout parameters be built
    // for that parent's type.
    View root = inflater.inflate(R.layout.item_chat_other_message, parent, false);
    // Adding the view here by hand keeps the returned root as the layout itself. A true flag
    // therefore needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking happen only in bind, so freshly inflated trees and existing trees go
    // through the same path.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs it to be a RelativeLayout. A root of another type
   * passes every lookup and then fails with ClassCastException when the instance is built.
   */
  @NonNull
  public static ItemChatOtherMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below. Reaching the end of the block without a break is the only path that builds an
    // instance. Because id is overwritten before each lookup, it always holds the id that was
    // being searched for when the jump happened.
    missingId: {
      // Example: if this view exists but cl_vip does not, id has just been set to cl_vip's value,
      // the second check breaks, and the thrown message names cl_vip.
      id = R.id.cl_new_user_gift;
      ConstraintLayout clNewUserGift = ViewUtils.findChildViewById(rootView, id);
      if (clNewUserGift == null) {
        break missingId;
      }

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

      id = R.id.fl_chat_receive_gift;
      ConstraintLayout flChatReceiveGift = ViewUtils.findChildViewById(rootView, id);
      if (flChatReceiveGift == null) {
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

      // Unlike most ids here, this one is camel case, so a failure for it is reported under that
      // spelling.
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

      id = R.id.iv_new_user_gift_pic;
      ImageView ivNewUserGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivNewUserGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_other_message_voice_read;
      ImageView ivOtherMessageVoiceRead = ViewUtils.findChildViewById(rootView, id);
      if (ivOtherMessageVoiceRead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_receive_gift_pic;
      ImageView ivReceiveGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiveGiftPic == null) {
        break missingId;
      }

      id = R.id.ivRightUser;
      NiceImageView ivRightUser = ViewUtils.findChildViewById(rootView, id);
      if (ivRightUser == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line_new_user;
      View lineNewUser = ViewUtils.findChildViewById(rootView, id);
      if (lineNewUser == null) {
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

      id = R.id.ll_other_message_voice;
      LinearLayout llOtherMessageVoice = ViewUtils.findChildViewById(rootView, id);
      if (llOtherMessageVoice == null) {
        break missingId;
      }

      id = R.id.ll_other_message_voice_container;
      LinearLayout llOtherMessageVoiceContainer = ViewUtils.findChildViewById(rootView, id);
      if (llOtherMessageVoiceContainer == null) {
        break missingId;
      }

      id = R.id.rl_invite_room;
      ShapeRelativeLayout rlInviteRoom = ViewUtils.findChildViewById(rootView, id);
      if (rlInviteRoom == null) {
        break missingId;
      }

      id = R.id.text_friends_in_room;
      TextView textFriendsInRoom = ViewUtils.findChildViewById(rootView, id);
      if (textFriendsInRoom == null) {
        break missingId;
      }

      id = R.id.tv_call_send_gift;
      TextView tvCallSendGift = ViewUtils.findChildViewById(rootView, id);
      if (tvCallSendGift == null) {
        break missingId;
      }

      id = R.id.tv_invite_depth_cancel;
      TextView tvInviteDepthCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvInviteDepthCancel == null) {
        break missingId;
      }

      id = R.id.tv_invite_depth_confirm;
      TextView tvInviteDepthConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvInviteDepthConfirm == null) {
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

      id = R.id.tv_new_user_gift_desc;
      TextView tvNewUserGiftDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNewUserGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_get;
      TextView tvNewUserGiftGet = ViewUtils.findChildViewById(rootView, id);
      if (tvNewUserGiftGet == null) {
        break missingId;
      }

      id = R.id.tv_new_user_title;
      TextView tvNewUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvNewUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_title;
      TextView tvReceiveGiftTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiveGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_worth;
      TextView tvReceiveGiftWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiveGiftWorth == null) {
        break missingId;
      }

      id = R.id.tv_safe_tip;
      TextView tvSafeTip = ViewUtils.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      TextView tvVipPay = ViewUtils.findChildViewById(rootView, id);
      if (tvVipPay == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewUtils.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // When several views are absent, only the first in this sequence is reported, so fixing one
      // missing id can reveal the next one on the following run.
      id = R.id.v_gift_line;
      View vGiftLine = ViewUtils.findChildViewById(rootView, id);
      if (vGiftLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all arguments are non-null and match the
      // @NonNull fields. The root cast is the only step left that can fail.
      return new ItemChatOtherMessageBinding((RelativeLayout) rootView, clNewUserGift, clVip,
          flAllMessage, flChatReceiveGift, ivInviteRoomLock, ivInviteRoomPic, ivLeftUser,
          ivMessageGif, ivMessageImg, ivMessageNewFriendGif, ivMessageSendState,
          ivMessageVoiceState, ivNewUserGiftPic, ivOtherMessageVoiceRead, ivPic, ivReceiveGiftPic,
          ivRightUser, ivVipIcon, lineNewUser, llInviteDepth, llMessageTopic, llOtherMessageVoice,
          llOtherMessageVoiceContainer, rlInviteRoom, textFriendsInRoom, tvCallSendGift,
          tvInviteDepthCancel, tvInviteDepthConfirm, tvInviteRoomName, tvInviteRoomOwner,
          tvInviteRoomTitle, tvMessageText, tvMessageTime, tvMessageTopicContent,
          tvMessageVoiceTime, tvNewUserGiftDesc, tvNewUserGiftGet, tvNewUserTitle,
          tvReceiveGiftTitle, tvReceiveGiftWorth, tvSafeTip, tvVipDesc, tvVipPay, tvVipTips,
          vGiftLine);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no exception. A layout
    // without a required view fails at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
