/*
 * Models one row of a chat conversation and converts between that row and the messaging library's
 * message objects. The static create* factories build rows the app adds locally: its own sends,
 * the other side's texts, system notices and tips. parseImMessage turns a received or stored
 * Message into a row. It first checks the received-status flag, then branches on the content class
 * and, for custom content, on commandId to pick the payload parser. The getContentByMessageType
 * overloads build the short preview text for a type code or a custom message. The to*Message
 * methods go the other way, packing a row's fields into a BaseChatMessage whose jsonStr is
 * serialized by the matching payload class.
 */
package com.callerex.skwy.chat.bean;

import android.text.TextUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.ChatSafeTipMessageBean;
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatGiftLucyMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatGiftMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatImMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatInviteRoomMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatNewUserGiftMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatSafeVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatSystemPicMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatTitleMessage;
import com.callerex.skwy.bussinessModel.api.message.system.BaseSystemMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGiftMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.AtUser;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import unnamed.ChatBubbleInfo;
import unnamed.ExternMessageParser;
import unnamed.GoodsManager;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;

/**
 * Row bean handed to chat bubble views through ChatBubbleInfo: getContent supplies the text,
 * getBubbleFlag the library message id, and getChatBubbleId the bubble style read from the
 * message's extra JSON. Fields are public and filled directly by the factories and by
 * parseImMessage, so many stay at Java defaults (0, null, false) depending on which path built the
 * row.
 */
public class CustomChatHistoryBean implements ChatBubbleInfo {

    /**
     * Values of messageType. For parsed command 1 and 512 messages the number is copied straight
     * from the payload, so these constants must keep matching what senders write. There is no code
     * 2 among them.
     */
    public final static int MESSAGE_TYPE_TEXT = 1;
    public final static int MESSAGE_TYPE_IMG = 3;
    public final static int MESSAGE_TYPE_VOICE = 4;
    public final static int MESSAGE_TYPE_GIFT = 5;
    public final static int MESSAGE_TYPE_INVITE_ROOM = 6;
    public final static int MESSAGE_TYPE_INVITE_DEPTH_FRIEND = 7;
    public final static int MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT = 8;
    public final static int MESSAGE_TYPE_SYSTEM_IMG = 9;//系统通知大图片类型
    public final static int MESSAGE_TYPE_SYSTEM_SEND_GIFT = 10;//系统赠送礼物
    public final static int MESSAGE_TYPE_SYSTEM_MAIL = 11;//系统邮件左右图片类型
    public final static int MESSAGE_TYPE_SYSTEM_CONTENT_LINK = 12;//系统链接内容类型
    public final static int MESSAGE_TYPE_SYSTEM_TEXT = 13;//系统文本

    /**
     * 系统扫描消息
     */
    public final static int MESSAGE_TYPE_SYSTEM_SAFE_TIP = 14;//系统安全提示类型

    /**
     * 系统修改消息置顶消息
     */
    public final static int MESSAGE_TIP_SET_TOP = 15;

    /**
     * Built only by createMicUpMessage as a system-side row with no text; its preview string comes
     * from getContentByMessageType.
     */
    public final static int MESSAGE_MIC_UP = 16;

    /**
     * Built by createFirstMeetCard. The int-based getContentByMessageType has no case for 17, so
     * its preview falls to the unsupported-type string.
     */
    public final static int MESSAGE_FIRST_MEET_CARD = 17;
    /**
     * 自己撤回消息
     */
    public static final int WITHDRAW_SELF = 111;

    /**
     * 别人撤回消息
     */
    public static final int WITHDRAW_OTHER = 222;

    /**
     * 道具使用过
     */
    public static final int ITEM_USED = 333;

    public static final int ITEM_YELLOW = 444;
    /**
     * 道具过期
     */
    public static final int ITEM_TIME_OVER = 555;

    /**
     * 消息id
     */
    public int rongCloudMessageId;


    /**
     * 是否是一条新消息
     */
    public boolean isNewMessage;

    /**
     * 接收状态
     */
    public int receiveState;

    /**
     * 发送用户id
     */
    public String sendUserId;

    /**
     * 接收用户id
     */
    public int toUserId;

    /**
     * Epoch milliseconds. Local factories use System.currentTimeMillis(), except
     * createFirstMeetCard and the system factories, which take the time as an argument. Parsed
     * rows use Message.getSentTime().
     */
    public long sendTime;//发送时间

    /**
     * Set only by parseImMessage, from Message.getReceivedTime(); local rows leave it 0.
     */
    public long receiveTime;// 接收时间

    /**
     * Together with messageItemType, selects how the row is drawn. Parsed rows may carry a payload
     * value that none of the constants name, and those rows get the unsupported preview.
     */
    public int messageType;

    /**
     * 是否需要显示这条消息的时间
     */
    public boolean isShowTime;//是否需要显示时间

    /**
     * Left null by factories that never set it, such as createOtherTextMessage, the depth-friend
     * invites and all system rows.
     */
    public Message.SentStatus messageSendStatus;//发送状态

    /**
     * For parsed rows this comes from the "duration" key of message_extern. A value above 0 is
     * what triggers the local-file check for isFile.
     */
    public int duration;//时长

    /**
     * Other uses seen in this class: command 512 rows hold picUrl here, title-grant rows hold the
     * formatted sentence, and system gift rows hold the giver's nickname.
     */
    public String message;//内容,当isFile为true,message为本地路径
    /**
     * The local voice and image factories set it to true. For parsed rows it is true only when
     * duration > 0 and message names a file that exists on this device. Otherwise it stays false.
     */
    public boolean isFile;//是否是文件

    /**
     * 安全消息列表
     */
    public List<ChatSafeTipMessageBean> safeMessageList;

    /**
     * 此条信息id
     */
    public String serverMessageId;

    /**
     * Read from the "gifType" key of message_extern. createSelfGifMessage stores the gif id in
     * message under MESSAGE_TYPE_TEXT and relies on this value to tell it apart from plain text.
     */
    public int gifType;
    /**
     * Only the getter and setter below touch this field; nothing in this class assigns it.
     */
    private int oldInsertMessageId;

    /**
     * Filled only for command 1 messages, from ChatImMessage.messageState.
     */
    public int messageState;//消息状态

    public String title;//标题

    /**
     * Read from message_extern "chatBubbleId" and returned by getChatBubbleId. It stays 0 when the
     * key is absent.
     */
    public int chatBubbleId;//泡泡id

    /**
     * In mail rows this holds the onlyLeftContent argument, not a URL. toSystemMessage writes it
     * back out as linkUrl.
     */
    public String linkUrl;//跳转链接

    public String secondTitle;//跳转链接右侧标题

    public String secondDesc;//跳转链接右侧内容

    public String secondUrl;//跳转链接右侧图片

    public String mailBackground;//邮件背景图

    /**
     * Copied from drawKey of a command 10003 payload; null for every other row.
     */
    public String newUserGiftKey;//新手礼物领取key

    /**
     * Set only when the content is a BaseChatMessage or a BaseSystemMessage. Text, recall and
     * local rows keep 0.
     */
    public int commandId;//消息命令id

    /**
     * Looked up by goods id with type 0 for ordinary and lucky gifts. It stays null when the
     * lookup finds nothing.
     */
    public GoodsTable giftInfo;//礼物信息

    /**
     * Used instead of giftInfo for three cases: gifts flagged newUserBackGift, command 10003 rows
     * (a GoodsTable built from the payload itself) and 30001 system gifts. getGiftMessageGoodsName
     * falls back to it when giftInfo is null.
     */
    public GoodsTable newGiftInfo;//新礼物信息

    /**
     * Copied from expireTime of a command 10003 payload.
     */
    public long giftOverTime;//礼物过期时间

    public int giftNum;//礼物数量

    /**
     * Set through setBookAnswer by localChatGift and by command 2 parsing. toGiftMessage does not
     * send it.
     */
    private String bookAnswer;//用户回答的答案

    /**
     * 幸运道具名称
     */
    public String luckGoodsName;

    /**
     * 消息是否展示在ui上
     */
    private boolean showInChatList = true;

    /**
     * -1 means message_extern had no "vipMessage_type" key or could not be parsed. The preview
     * code reads the VIP type from ExternMessageParser, not from this field.
     */
    public int vipMessageType = -1;

    public String vipMessageDes;

    public int vipMessageProductType;

    public int vipMessageNum;

    /**
     * Raw extra-JSON string, copied as is from a parsed BaseChatMessage. toChatMessage,
     * toGiftMessage and toInviteRoomMessage pass it on; toSystemMessage does not.
     */
    public String message_extern;

    /**
     * 邀请进入的房间信息
     */
    public RoomInfo roomInfo;

    /**
     * -1 means not yet decided. parseImMessage fills any value <= 0 by comparing the sender with
     * the current user. Note that createSystemTextMessage and createSystemLinkMessage use 2, not
     * 3.
     */
    public int messageItemType = -1;//消息item类型，确定显示方向，1：自己消息，2：其它人消息，3：系统消息

    /**
     * System-side card stamped with the caller's time rather than the current time; it has no
     * text, id or send status.
     */
    public static CustomChatHistoryBean createFirstMeetCard(long sentTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_FIRST_MEET_CARD;
        chatHistoryBean.sendTime = sentTime;
        return chatHistoryBean;
    }

    /**
     * Own text row stamped with the current time; the caller supplies the send status.
     */
    public static CustomChatHistoryBean createSelfTextMessage(String message, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
        chatHistoryBean.messageSendStatus = sentStatus;

        return chatHistoryBean;
    }

    /**
     * The local recording path goes in message with isFile true, so the row can play the audio
     * before any upload.
     */
    public static CustomChatHistoryBean createSelfVoiceMessage(String localPath, int duration, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = localPath;
        chatHistoryBean.isFile = true;
        chatHistoryBean.duration = duration;
        chatHistoryBean.messageType = MESSAGE_TYPE_VOICE;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * Gif rows are typed MESSAGE_TYPE_TEXT, with the gif id in message and gifType marking them as
     * gifs. The status is always SENDING here, whatever the outcome.
     */
    public static CustomChatHistoryBean createSelfGifMessage(String gifId, int gifType) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = gifId;
        chatHistoryBean.gifType = gifType;
        chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENDING;
        return chatHistoryBean;
    }

    /**
     * Goods are looked up with type 0. If the id is unknown, giftInfo stays null, and
     * toGiftMessage then leaves goodsId and goodsType unset.
     */
    public static CustomChatHistoryBean createSelfGiftMessage(int goodsId, int goodsNum, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.giftInfo = GoodsManager.getInstance().getGoods(0, goodsId);
        chatHistoryBean.giftNum = goodsNum;
        chatHistoryBean.messageType = MESSAGE_TYPE_GIFT;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * Marked SENT at once, since this factory never takes a send status.
     */
    public static CustomChatHistoryBean createSelfInviteRoomMessage(RoomInfo roomInfo) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.roomInfo = roomInfo;
        chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_ROOM;
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENT;
        return chatHistoryBean;
    }

    /**
     * The text is a fixed resource string. No send status is set, so messageSendStatus stays null.
     */
    public static CustomChatHistoryBean createSelfInviteDepthFriend() {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = SkwyCommonUtils.getResString(R.string.skwy_depth_friend_invite);
        chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return chatHistoryBean;
    }

    /**
     * Row for the other side with the current time; no status, id or sender is recorded.
     */
    public static CustomChatHistoryBean createOtherTextMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
        return chatHistoryBean;
    }

    /**
     * Same local-path scheme as the voice factory, but without a duration.
     */
    public static CustomChatHistoryBean createSelfImgMessage(String localPath, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = localPath;
        chatHistoryBean.isFile = true;
        chatHistoryBean.messageType = MESSAGE_TYPE_IMG;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * Despite being a system notice it uses side 2 (other person) and MESSAGE_TYPE_SYSTEM_TEXT,
     * with the server id and time supplied by the caller.
     */
    public static CustomChatHistoryBean createSystemTextMessage(String serverMessageId, String message, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_TEXT;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.message = message;
        return chatHistoryBean;
    }

    /**
     * System picture row. message holds the value that toSystemMessage later sends as picUrl, and
     * linkUrl is the jump target.
     */
    public static CustomChatHistoryBean createSystemMessage(String serverMessageId, String title, String message, String linkUrl, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_IMG;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.message = message;
        chatHistoryBean.linkUrl = linkUrl;
        return chatHistoryBean;
    }

    /**
     * Centered (side 3) plain text stamped now. parseImMessage and parseRevoke use this overload
     * for recall notices.
     */
    public static CustomChatHistoryBean createSystemMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        return chatHistoryBean;
    }

    /**
     * Link row on side 2. message stays null, so getContent returns the title.
     */
    public static CustomChatHistoryBean createSystemLinkMessage(String serverMessageId, String title, String secondTitle, String linkUrl, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_CONTENT_LINK;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.secondTitle = secondTitle;
        chatHistoryBean.linkUrl = linkUrl;
        return chatHistoryBean;
    }

    /**
     * Argument-to-field mapping: leftContent goes to message, onlyLeftContent to linkUrl, content
     * to secondDesc, url to secondUrl and background to mailBackground. toSystemMessage and the
     * 512 case of parseImMessage use the same field pairing, so the three must change together.
     */
    public static CustomChatHistoryBean createSystemMailMessage(String serverMessageId, String title, String leftContent, String onlyLeftContent, String secondTitle, String content, String url, String background, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_MAIL;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.message = leftContent;
        chatHistoryBean.linkUrl = onlyLeftContent;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.secondTitle = secondTitle;
        chatHistoryBean.mailBackground = background;
        chatHistoryBean.secondDesc = content;
        chatHistoryBean.secondUrl = url;
        return chatHistoryBean;
    }


    /**
     * Mirror of createSelfInviteRoomMessage for the other side, also fixed at SENT.
     */
    public static CustomChatHistoryBean createOtherInviteRoomMessage(RoomInfo roomInfo) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.roomInfo = roomInfo;
        chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_ROOM;
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENT;
        return chatHistoryBean;
    }

    /**
     * Mirror of createSelfInviteDepthFriend on side 2, with the same resource text and no status.
     */
    public static CustomChatHistoryBean createOtherInviteDepthFriend() {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = SkwyCommonUtils.getResString(R.string.skwy_depth_friend_invite);
        chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return chatHistoryBean;
    }

    /**
     * Centered tip typed MESSAGE_TIP_SET_TOP. The caller's text is stored, but the preview for
     * this type uses a fixed string instead.
     */
    public static CustomChatHistoryBean createTipMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_TIP_SET_TOP;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        return chatHistoryBean;
    }

    /**
     * Centered mic-up row with no text, stamped with the current time.
     */
    public static CustomChatHistoryBean createMicUpMessage() {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = MESSAGE_MIC_UP;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        return chatHistoryBean;
    }

    /**
     * 获取消息内容
     *
     * @param messageType  消息类型
     * @param receiverSex  用户性别
     * @param messageStr   消息内容字符串
     * @param isNotifyCell 是否是通知
     */
    public static String getContentByMessageType(int messageType, int receiverSex, String messageStr, boolean isNotifyCell) {
        // Returns the preview for a type code. Text returns messageStr unchanged, so a null input
        // comes back null. Any code without a case, including the system types 9 to 14 and 17,
        // yields the unsupported-type string.
        String message = "";
        switch (messageType) {
            case MESSAGE_TYPE_TEXT:
                message = messageStr;
                break;
            case MESSAGE_TYPE_VOICE:
                message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_voice);
                break;
            case MESSAGE_TYPE_IMG:
                // In a notification cell, the raw messageStr is shown instead of the picture
                // placeholder.
                if (isNotifyCell)
                    message = messageStr;
                else
                    message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_pic);
                break;
            case MESSAGE_TYPE_GIFT:
                message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_gift);
                break;
            case MESSAGE_TYPE_INVITE_ROOM:
                message = SkwyCommonUtils.getResString(R.string.skwy_invite_join_voice_room_desc);
                break;
            case MESSAGE_TYPE_INVITE_DEPTH_FRIEND:
                message = SkwyCommonUtils.getResString(R.string.skwy_i_want_add_depth_friend_tip);
                break;
            case MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT:
                message = SkwyCommonUtils.getResString(R.string.skwy_new_user_gift_tip);
                break;
            case MESSAGE_TIP_SET_TOP:
                message = SkwyCommonUtils.getResString(R.string.skwy_tip_conversation_on_top);
                break;
            case MESSAGE_MIC_UP:
                message = SkwyCommonUtils.getResString(R.string.skwy_setting_mic_up);
                break;
            default:
                message = SkwyCommonUtils.getResString(R.string.skwy_no_support_message_type);
                break;
        }
        return message;
    }

    /**
     * 获取系统消息类型对应的内容，不包含普通文本消息和图片消息
     */
    public static String getSystemContentByMessageType(BaseSystemMessage sysMessage) {
        String message = "";
        // Only command 30001 has its own text; every other system command gets the
        // unsupported-type string.
        switch (sysMessage.commandId) {
            case 30001: // 系统赠送礼物
                message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_gift);
                break;
            default:
                message = SkwyCommonUtils.getResString(R.string.skwy_no_support_message_type);
                break;
        }
        return message;
    }


    /**
     * 获取消息内容
     *
     * @param baseChatMessage 消息内容类型
     */
    public static String getContentByMessageType(BaseChatMessage baseChatMessage, boolean isNotifyCell) {
        // Builds a preview from a custom message by parsing its jsonStr with the payload class
        // that matches commandId. Unknown commands get the unsupported-type string. Unlike
        // parseImMessage, which looks gifts up with type 0, gift lookups here use the payload's
        // goodsType.
        String message = "";
        switch (baseChatMessage.commandId) {
            case 1: // 普通消息
                // Both parsers read the same jsonStr. Without sender info the result falls back to
                // the type-code preview, skipping the VIP and gif checks.
                ChatImMessage chatImMessage = new ChatImMessage(baseChatMessage.jsonStr);
                ExternMessageParser parser = new ExternMessageParser(baseChatMessage.jsonStr);
                UserInfo userInfo = parser.userInfo;
                if (userInfo == null) {
                    return getContentByMessageType(chatImMessage.messageType, 0, chatImMessage.message, isNotifyCell);
                }
                // VIP checks run before the gifType checks. So a message with vipMessageType 0
                // previews as the VIP-pay text even if its gifType is 1.
                if (parser.vipMessageType == 0) {
                    return SkwyCommonUtils.getResString(R.string.skwy_chat_desc_vip_pay);
                }
                if (parser.vipMessageType == 1) {
                    return SkwyCommonUtils.getResString(R.string.skwy_chat_desc_vip_send);
                }
                // gifType 1、2、4 为表情类消息，3 为话题，0 为普通文本
                if (userInfo.getGifType() == 1 || parser.userInfo.getGifType() == 2 ||
                        parser.userInfo.getGifType() == 4) {
                    // Sticker-type messages (gifType 1, 2 or 4) show the raw text in notification
                    // cells and a sticker placeholder elsewhere.
                    if (isNotifyCell)
                        message = chatImMessage.message;
                    else
                        message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_face);
                } else if (parser.userInfo.getGifType() == 3) {
                    message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_topic);
                } else if (parser.userInfo.getGifType() == 0) {
                    // gifType 0 is plain content, so the type-code overload decides, using the
                    // sender's sex as the second argument.
                    return getContentByMessageType(chatImMessage.messageType, parser.userInfo.getSex(), chatImMessage.message, isNotifyCell);
                } else {
                    message = SkwyCommonUtils.getResString(R.string.skwy_no_support_message_type);
                }
                break;
            case 2: // 礼物消息
                ChatGiftMessage chatGiftMessage = new ChatGiftMessage(baseChatMessage.jsonStr);
                // With a cached entry, the format gets the goods name and the count. For example,
                // name "Rose" and goodsNum 3 fill the two slots in that order. Without one, the
                // generic gift text is used.
                GoodsTable table = GoodsManager.getInstance().getGoods(chatGiftMessage.goodsType, chatGiftMessage.goodsId);
                if (table != null) {
                    message = String.format(SkwyCommonUtils.getResString(R.string.skwy_push_gift_content), table.goodsName, chatGiftMessage.goodsNum);
                } else {
                    message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_gift);
                }
                break;
            case 512: // 系统图文链接消息
                ChatSystemPicMessage chatSystemPicMessage = new ChatSystemPicMessage(baseChatMessage.jsonStr);
                // Subtypes of command 512: a picture shows its title, or the picture placeholder
                // when the title is empty; text shows the body; mail and link each get their own
                // text; anything else gets the become-friend text.
                if (chatSystemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_IMG) {
                    if (!TextUtils.isEmpty(chatSystemPicMessage.title))
                        message = chatSystemPicMessage.title;
                    else
                        message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_pic);
                } else if (chatSystemPicMessage.messageType == MESSAGE_TYPE_TEXT
                        || chatSystemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_TEXT) {
                    // A body containing an HTML anchor closing tag is replaced by a fixed helper
                    // string, so link markup never appears in the preview.
                    if (chatSystemPicMessage.picUrl.contains("</a>"))
                        message = SkwyCommonUtils.getResString(R.string.skwy_helper_come_message);
                    else
                        message = chatSystemPicMessage.picUrl;
                } else if (chatSystemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_MAIL) {
                    message = SkwyCommonUtils.getResString(R.string.skwy_helper_come_mail);
                } else if (chatSystemPicMessage.messageType == MESSAGE_TYPE_SYSTEM_CONTENT_LINK) {
                    // Link rows preview their title as is, which may be null or empty.
                    message = chatSystemPicMessage.title;
                } else {
                    message = SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip);
                }
                break;
            case 100: // 邀请进房
                message = SkwyCommonUtils.getResString(R.string.skwy_room_invite);
                break;
            // Command 4 always uses the other-withdraw text here, whichever side recalled the
            // message.
            case 4: // 撤回消息
                message = SkwyCommonUtils.getResString(R.string.skwy_other_withdraw_message);
                break;
            case 10001:
                message = SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip);
                break;
            case 10002: // 添加称号
                ChatTitleMessage chatTitleMessage = new ChatTitleMessage(baseChatMessage.jsonStr);
                ExternMessageParser titleParser = new ExternMessageParser(baseChatMessage.jsonStr);
                // When the payload carries no user info, "TA" fills the name slot of the
                // title-grant sentence.
                if (titleParser.userInfo == null) {
                    message = String.format(SkwyCommonUtils.getResString(R.string.skwy_add_title_message), "TA", chatTitleMessage.title);
                } else {
                    message = String.format(SkwyCommonUtils.getResString(R.string.skwy_add_title_message), titleParser.userInfo.getNickName(), chatTitleMessage.title);
                }
                break;
            case 10003: // 新手礼物
                ChatNewUserGiftMessage chatNewUserGiftMessage = new ChatNewUserGiftMessage(baseChatMessage.jsonStr);
                // New-user gifts look up goods by the payload's own type and id. If nothing is
                // cached, the generic gift text is used instead of the named one.
                GoodsTable goodsTable = GoodsManager.getInstance().getGoods(chatNewUserGiftMessage.goodsType, chatNewUserGiftMessage.goodsId);
                if (goodsTable != null) {
                    message = String.format(SkwyCommonUtils.getResString(R.string.conversation_new_gift_desc), goodsTable.goodsName);
                } else {
                    message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_gift);
                }
                break;
            case 7: // 幸运礼物
                message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_luck_bag);
                break;
            case 5: // 安全提示
                message = SkwyCommonUtils.getResString(R.string.skwy_safe_tip);
                break;
            // Same formatting as command 2, but parsed with SystemGiftMessage.
            case 30001: // 系统赠送礼物
                SystemGiftMessage systemGiftMessage = new SystemGiftMessage(baseChatMessage.jsonStr);
                GoodsTable giftTable = GoodsManager.getInstance().getGoods(systemGiftMessage.goodsType, systemGiftMessage.goodsId);
                if (giftTable != null) {
                    message = String.format(SkwyCommonUtils.getResString(R.string.skwy_push_gift_content), giftTable.goodsName, systemGiftMessage.goodsNum);
                } else {
                    message = SkwyCommonUtils.getResString(R.string.skwy_chat_desc_gift);
                }
                break;
            default:
                message = SkwyCommonUtils.getResString(R.string.skwy_no_support_message_type);
                break;
        }
        return message;
    }

    /**
     * 本地消息增加一个自己发送的礼物，发送送礼会话
     *
     * @param giftId   礼物id
     * @param giftNum  礼物数量
     * @param Toanswer 答案
     */
    public static CustomChatHistoryBean localChatGift(int giftId, int giftNum, String Toanswer) {
        // Like createSelfGiftMessage, but the status is always SENT and the answer is kept through
        // setBookAnswer.
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.giftInfo = GoodsManager.getInstance().getGoods(0, giftId);
        chatHistoryBean.giftNum = giftNum;
        chatHistoryBean.messageType = MESSAGE_TYPE_GIFT;
        chatHistoryBean.setBookAnswer(Toanswer);
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENT;
        return chatHistoryBean;
    }

    //根据不同消息类型解析
    public static CustomChatHistoryBean parseImMessage(Message message) {
        // Recall markers are checked first, through the received-status flag. Such rows come back
        // as centered system text stamped with the current time, with no library id or sender.
        Message.ReceivedStatus receivedStatus = message.getReceivedStatus();
        if (receivedStatus.getFlag() == WITHDRAW_SELF) {
            return createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_self_withdraw_message));
        } else if (receivedStatus.getFlag() == WITHDRAW_OTHER) {
            return createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_other_withdraw_message));
        } else {
            CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
            // The fields common to every content type are copied before branching, so every branch
            // below that returns chatHistoryBean keeps them.
            chatHistoryBean.messageSendStatus = message.getSentStatus();
            chatHistoryBean.receiveState = receivedStatus.getFlag();
            chatHistoryBean.rongCloudMessageId = message.getMessageId();
            chatHistoryBean.messageSendStatus = message.getSentStatus();
            chatHistoryBean.sendTime = message.getSentTime();
            chatHistoryBean.receiveTime = message.getReceivedTime();
            chatHistoryBean.sendUserId = message.getSenderUserId();
            // Plain library text is always placed on side 2, even when this user sent it. The
            // sender comparison further down runs only for custom messages.
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
                chatHistoryBean.message = textMessage.getContent();
                chatHistoryBean.messageItemType = 2;
            } else if (message.getContent() instanceof BaseChatMessage) {
                BaseChatMessage chatMessage = (BaseChatMessage) message.getContent();
                chatHistoryBean.commandId = chatMessage.commandId;
                chatHistoryBean.serverMessageId = chatMessage.messageId;
                // Commands that messageIdShowInUi rejects are still parsed in full; only the
                // showInChatList flag hides them.
                if (!BaseChatMessage.messageIdShowInUi(chatMessage.commandId)) {
                    chatHistoryBean.setShowInChatList(false);
                }
                switch (chatMessage.commandId) {
                    case 1: // 普通消息
                        // Type, side, state and body come from the payload; extra settings come
                        // from message_extern.
                        ChatImMessage chatImMessage = new ChatImMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageType = chatImMessage.messageType;
                        chatHistoryBean.messageItemType = chatImMessage.messageItemType;
                        chatHistoryBean.messageState = chatImMessage.messageState;
                        chatHistoryBean.message = chatImMessage.message;
                        try {
                            // If message_extern is null or malformed, the exception is swallowed.
                            // Only keys read before the failure are set, and the rest keep their
                            // defaults (duration 0, gifType 0, vipMessageType -1).
                            JSONObject jsonObject = new JSONObject(chatMessage.message_extern);
                            if (jsonObject.has("duration")) {
                                //语音消息时长
                                chatHistoryBean.duration = jsonObject.optInt("duration");
                                // The file check runs only for positive durations. A path that
                                // does not exist on this device leaves isFile false.
                                if (chatHistoryBean.duration > 0)
                                    chatHistoryBean.isFile = new File(chatImMessage.message).exists();
                            }
                            if (jsonObject.has("gifType")) {
                                chatHistoryBean.gifType = jsonObject.optInt("gifType");
                            }
                            if (jsonObject.has("chatBubbleId")) {
                                chatHistoryBean.chatBubbleId = jsonObject.optInt("chatBubbleId");
                            }
                            if (jsonObject.has("vipMessage_type")) {
                                chatHistoryBean.vipMessageType = jsonObject.optInt("vipMessage_type");
                            }
                            if (jsonObject.has("vipMessage_des")) {
                                chatHistoryBean.vipMessageDes = jsonObject.optString("vipMessage_des");
                            }
                            if (jsonObject.has("vipMessage_productType")) {
                                chatHistoryBean.vipMessageProductType = jsonObject.optInt("vipMessage_productType");
                            }
                            if (jsonObject.has("vipMessage_num")) {
                                chatHistoryBean.vipMessageNum = jsonObject.optInt("vipMessage_num");
                            }
                        } catch (Exception e) {

                        }
                        break;
                    case 2: // 礼物消息
                        ChatGiftMessage chatGiftMessage = new ChatGiftMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageType = MESSAGE_TYPE_GIFT;
                        // A new-user return gift goes into newGiftInfo, any other gift into
                        // giftInfo. Both are looked up with goods type 0.
                        if (chatGiftMessage.newUserBackGift)
                            chatHistoryBean.newGiftInfo = GoodsManager.getInstance().getGoods(0, chatGiftMessage.goodsId);
                        else
                            chatHistoryBean.giftInfo = GoodsManager.getInstance().getGoods(0, chatGiftMessage.goodsId);
                        // The lucky item's name is resolved by luckGoodsId and stays null when the
                        // goods are unknown.
                        GoodsTable table = GoodsManager.getInstance().getGoods(0, chatGiftMessage.luckGoodsId);
                        if (table != null)
                            chatHistoryBean.luckGoodsName = table.goodsName;
                        chatHistoryBean.giftNum = chatGiftMessage.goodsNum;
                        chatHistoryBean.setBookAnswer(chatGiftMessage.getBookAnswer());
                        break;
                    case 7: // 幸运礼物
                        // Lucky gifts are forced to side 1, and sendUserId is overwritten with the
                        // current user's id, whoever actually sent the message.
                        ChatGiftLucyMessage chatGiftLucyMessage = new ChatGiftLucyMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageType = MESSAGE_TYPE_GIFT;
                        chatHistoryBean.messageItemType = 1;
                        chatHistoryBean.giftInfo = GoodsManager.getInstance().getGoods(0, chatGiftLucyMessage.goodsId);
                        chatHistoryBean.giftNum = chatGiftLucyMessage.goodsNum;
                        GoodsTable luckTable = GoodsManager.getInstance().getGoods(0, chatGiftLucyMessage.luckGoodsId);
                        if (luckTable != null)
                            chatHistoryBean.luckGoodsName = luckTable.goodsName;
                        chatHistoryBean.toUserId = chatGiftLucyMessage.toUserId;
                        chatHistoryBean.sendUserId = "" + UserManager.getInstance().getSelfUser().userId;
                        break;
                    case 512: // 系统图文链接消息
                        ChatSystemPicMessage chatSystemPicMessage = new ChatSystemPicMessage(chatMessage.jsonStr);
                        // Side and type come from the payload. A side <= 0 is filled later by the
                        // sender comparison.
                        chatHistoryBean.messageItemType = chatSystemPicMessage.messageItemType;
                        chatHistoryBean.messageType = chatSystemPicMessage.messageType;
                        chatHistoryBean.title = chatSystemPicMessage.title;
                        chatHistoryBean.message = chatSystemPicMessage.picUrl;
                        chatHistoryBean.linkUrl = chatSystemPicMessage.linkUrl;
                        chatHistoryBean.secondTitle = chatSystemPicMessage.secondTitle;
                        chatHistoryBean.secondDesc = chatSystemPicMessage.secondDesc;
                        chatHistoryBean.secondUrl = chatSystemPicMessage.secondUrl;
                        chatHistoryBean.mailBackground = chatSystemPicMessage.mailBackground;
                        break;
                    case 100: // 邀请进房
                        ChatInviteRoomMessage chatInviteRoomMessage = new ChatInviteRoomMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_ROOM;
                        chatHistoryBean.roomInfo = chatInviteRoomMessage.roomInfo;
                        break;
                    case 5: // 安全提示
                        // Safety warnings become a centered row that carries the parsed warning
                        // list instead of text.
                        ChatSafeVerifyMessage chatSafeVerifyMessage = new ChatSafeVerifyMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageItemType = 3;
                        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_SAFE_TIP;
                        chatHistoryBean.safeMessageList = chatSafeVerifyMessage.warningMessage;
                        break;
                    case 10002: // 添加称号
                        ChatTitleMessage chatTitleMessage = new ChatTitleMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageItemType = 3;
                        // The nickname comes from the payload's user info, with "TA" when that is
                        // absent, as in the preview method.
                        ExternMessageParser parser = new ExternMessageParser(chatMessage.jsonStr);
                        if (parser.userInfo == null) {
                            chatHistoryBean.message = String.format(SkwyCommonUtils.getResString(R.string.skwy_add_title_message), "TA", chatTitleMessage.title);
                        } else {
                            chatHistoryBean.message = String.format(SkwyCommonUtils.getResString(R.string.skwy_add_title_message), parser.userInfo.getNickName(), chatTitleMessage.title);
                        }
                        break;
                    case 10003: // 新手礼物
                        ChatNewUserGiftMessage chatNewUserGiftMessage = new ChatNewUserGiftMessage(chatMessage.jsonStr);
                        chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT;
                        chatHistoryBean.messageItemType = 2;
                        // A GoodsTable is built from the payload's own id, name and picture
                        // instead of a GoodsManager lookup, so the row has gift data even when the
                        // goods are not cached.
                        GoodsTable goodsTable = new GoodsTable();
                        goodsTable.setGoodsId(chatNewUserGiftMessage.goodsId);
                        goodsTable.setGoodsName(chatNewUserGiftMessage.goodsName);
                        goodsTable.setGoodsIoc(chatNewUserGiftMessage.goodsPic);
                        chatHistoryBean.newGiftInfo = goodsTable;
                        chatHistoryBean.giftNum = chatNewUserGiftMessage.goodsNum;
                        chatHistoryBean.giftOverTime = chatNewUserGiftMessage.expireTime;
                        chatHistoryBean.newUserGiftKey = chatNewUserGiftMessage.drawKey;
                        break;
                    // These commands return before message_extern is copied and before the side is
                    // filled. Their rows keep messageItemType -1, messageType 0 and a null
                    // message.
                    case 4:
                    case 1024:
                    case 10001:
                        // 这些命令不再解析扩展信息，直接返回
                        return chatHistoryBean;
                    default:
                        break;
                }
                // This runs for every custom command that did not return early, including unknown
                // ones handled by the default case.
                chatHistoryBean.message_extern = chatMessage.message_extern;
                String senderUserId = message.getSenderUserId();
                // 未指定显示方向时，按发送者判断是自己还是对方的消息
                if (UserManager.getInstance().getSelfUser() != null
                        && senderUserId.equals(String.valueOf(UserManager.getInstance().getSelfUser().userId))) {
                    if (chatHistoryBean.messageItemType <= 0) {
                        chatHistoryBean.messageItemType = 1;
                    }
                } else if (chatHistoryBean.messageItemType <= 0) {
                    chatHistoryBean.messageItemType = 2;
                }
            } else if (message.getContent() instanceof BaseSystemMessage) {
                // Only command 30001 is handled. If its goods are not cached, the row keeps
                // messageType 0 and side -1.
                BaseSystemMessage systemMessage = (BaseSystemMessage) message.getContent();
                chatHistoryBean.commandId = systemMessage.commandId;
                switch (systemMessage.commandId) {
                    case 30001: // 系统赠送礼物
                        SystemGiftMessage msg = new SystemGiftMessage(systemMessage.jsonStr);
                        GoodsTable goodsTable = GoodsManager.getInstance().getGoods(msg.goodsType, msg.goodsId);
                        if (goodsTable != null) {
                            chatHistoryBean.messageItemType = 2;
                            chatHistoryBean.message = msg.nickName;
                            chatHistoryBean.newGiftInfo = goodsTable;
                            chatHistoryBean.giftNum = msg.goodsNum;
                            chatHistoryBean.sendUserId = String.valueOf(msg.userId);
                            // message carries the giver's nickname, and sendUserId is taken from
                            // the payload rather than from the library sender.
                            chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_SEND_GIFT;
                        }
                        break;
                    default:
                        break;
                }
            } else if (message.getContent() instanceof RecallNotificationMessage) {
                // Recall notifications discard the common fields copied above and return a fresh
                // system row from parseRevoke.
                RecallNotificationMessage recallNotificationMessage = (RecallNotificationMessage) message.getContent();
                return parseRevoke(recallNotificationMessage);
            }

            // Rows of any other content type come back with only the common fields, a messageType
            // of 0 and side -1.
            return chatHistoryBean;
        }
    }

    //解析撤回消息内容
    public static CustomChatHistoryBean parseRevoke(RecallNotificationMessage message) {
        // The recall operator id is compared with the current user's id string to choose between
        // the self-withdraw and other-withdraw text.
        if (UserManager.getInstance().getUserIdString().equals(message.getOperatorId())) {
            return createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_self_withdraw_message));
        } else {
            return createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_other_withdraw_message));
        }
    }

    //解析撤回消息,在会话列表显示框消息
    public static String parseRevokeConversationListUi(RecallNotificationMessage message) {
        // Same comparison as parseRevoke, but it returns only the text, for the conversation list
        // preview.
        if (UserManager.getInstance().getUserIdString().equals(message.getOperatorId())) {
            return SkwyCommonUtils.getResString(R.string.skwy_self_withdraw_message);
        } else {
            return SkwyCommonUtils.getResString(R.string.skwy_other_withdraw_message);
        }
    }

    /**
     * Packs this row into a command 1 payload with the current user as sender. getSelfUser() must
     * not be null, or this throws NullPointerException.
     */
    public BaseChatMessage toChatMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        ChatImMessage chatImMessage = new ChatImMessage();
        //设置公共信息
        chatMessage.commandId = 1;
        chatMessage.userId = UserManager.getInstance().getSelfUser().userId;
        chatMessage.message_extern = message_extern;
        chatImMessage.messageType = messageType;
        chatImMessage.messageItemType = messageItemType;
        chatImMessage.message = message;
        // jsonStr is an immutable string built at this point, so fields changed on either object
        // afterwards are not in it.
        chatMessage.jsonStr = chatImMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Packs a command 2 gift. With no giftInfo, only the count is set. The answer, luck item and
     * newGiftInfo are not sent.
     */
    public BaseChatMessage toGiftMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        ChatGiftMessage chatGiftMessage = new ChatGiftMessage();
        //设置公共信息
        chatMessage.commandId = 2;
        chatMessage.userId = UserManager.getInstance().getSelfUser().userId;
        chatMessage.message_extern = message_extern;
        if (giftInfo != null) {
            chatGiftMessage.goodsId = giftInfo.goodsId;
            chatGiftMessage.goodsType = giftInfo.goodsType;
        }
        chatGiftMessage.goodsNum = giftNum;
        chatMessage.jsonStr = chatGiftMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Reverses the command 512 mapping of parseImMessage field for field. It carries
     * serverMessageId as messageId but no message_extern.
     */
    public BaseChatMessage toSystemMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        ChatSystemPicMessage chatSystemPicMessage = new ChatSystemPicMessage();
        //设置公共信息
        chatMessage.commandId = 512;
        chatMessage.userId = UserManager.getInstance().getSelfUser().userId;
        chatMessage.messageId = serverMessageId;
        chatSystemPicMessage.messageType = messageType;
        chatSystemPicMessage.messageItemType = messageItemType;
        chatSystemPicMessage.title = title;
        chatSystemPicMessage.picUrl = message;
        chatSystemPicMessage.linkUrl = linkUrl;
        chatSystemPicMessage.secondTitle = secondTitle;
        chatSystemPicMessage.secondDesc = secondDesc;
        chatSystemPicMessage.secondUrl = secondUrl;
        chatSystemPicMessage.mailBackground = mailBackground;
        chatMessage.jsonStr = chatSystemPicMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Packs a command 100 invite with the row's RoomInfo and extra JSON.
     */
    public BaseChatMessage toInviteRoomMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        ChatInviteRoomMessage chatInviteRoomMessage = new ChatInviteRoomMessage();
        //设置公共信息
        chatMessage.commandId = 100;
        chatMessage.userId = UserManager.getInstance().getSelfUser().userId;
        chatMessage.message_extern = message_extern;
        chatInviteRoomMessage.roomInfo = roomInfo;
        chatMessage.jsonStr = chatInviteRoomMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    @Override
    public String getContent() {
        // Rows with no body text, such as link rows, show their title instead; the result is null
        // when both are unset.
        return TextUtils.isEmpty(message) ? title : message;
    }

    @Override
    public int getBubbleFlag() {
        // The library message id doubles as the bubble flag; rows built locally keep 0.
        return rongCloudMessageId;
    }

    @Override
    public int getChatBubbleId() {
        return chatBubbleId;
    }

    @Override
    public List<AtUser> getAtUserList() {
        // No mention data is kept on this row, so it returns null rather than an empty list.
        return null;
    }

    //获取礼物的消息的礼物名称
    public String getGiftMessageGoodsName() {
        // giftInfo wins over newGiftInfo. The result is an empty string when neither exists or the
        // chosen entry has no name.
        GoodsTable goodsTable = giftInfo != null ? giftInfo : newGiftInfo;
        if (goodsTable != null && goodsTable.goodsName != null) {
            return goodsTable.goodsName;
        }
        return "";
    }

    public String getBookAnswer() {
        return bookAnswer;
    }

    public void setBookAnswer(String bookAnswer) {
        this.bookAnswer = bookAnswer;
    }

    public int getOldInsertMessageId() {
        return oldInsertMessageId;
    }

    public void setOldInsertMessageId(int oldInsertMessageId) {
        this.oldInsertMessageId = oldInsertMessageId;
    }

    public boolean isShowInChatList() {
        return showInChatList;
    }

    /**
     * Defaults to true; parseImMessage sets it false for commands that
     * BaseChatMessage.messageIdShowInUi rejects.
     */
    public void setShowInChatList(boolean showInChatList) {
        this.showInChatList = showInChatList;
    }
}
