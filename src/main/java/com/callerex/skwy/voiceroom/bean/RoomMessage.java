/*
 * Holds one line of a voice room's message list as a mutable set of fields. The fields are filled
 * one by one through setters, or by two static factories that turn a rocket launch or a prize
 * notice into a message with a fixed messageType. Through ChatBubbleInfo it gives a bubble id
 * taken from the sender and a flag derived from the message id, so a caller can style a line
 * without reading its other fields. Any field left unset keeps its Java default, null or 0.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRollGlobalNotifyMessage;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;

import unnamed.ChatBubbleInfo;

import com.callerex.skwy.db.table.LuckTreeUpdateTable;

import android.text.SpannableStringBuilder;
import com.callerex.skwy.db.table.RoomRollUpdateTable;
import com.callerex.skwy.login.bean.UserInfo;
import io.rong.imlib.model.Message;
import java.util.List;

public class RoomMessage implements ChatBubbleInfo {
    private String roomName;
    private UserInfo sender;
    private String rocketName;
    private String content;
    private String messageId;
    /**
     * Public, so it can be read without a getter; inside this class only setMessageSendStatus
     * writes it.
     */
    public Message.SentStatus messageSendStatus;
    /**
     * convertRocket sets 49 and convertLucky sets 62; this is separate from the type field below,
     * which has its own getter and setter.
     */
    private int messageType;
    private List<AtUser> atUserList;
    private RoomContractInfo contractInfo;
    private int rankNum;
    private SpannableStringBuilder spannableStringBuilder;
    private int type;
    private UserInfo receiver;
    private int num;
    private String activityName;
    /**
     * Public with a setter but no getter, so readers use the field directly.
     */
    public int whereabouts;
    private String boxGoodsName;
    private String luckBagName;
    /**
     * There is a getter but no setter in this class, so nothing here ever fills this list.
     */
    private List<RoomRollUpdateTable> roomRollUpdateItems;
    private List<LuckTreeUpdateTable> luckTreeItems;
    private String giftBookAnswer;
    private int contributeType;
    private int emojId;
    /**
     * Public and without accessors; no method of this class reads or writes it.
     */
    public int heartValue;

    public String getRoomName() {
        return roomName;
    }

    public UserInfo getSender() {
        return sender;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public String getRocketName() {
        return rocketName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageSendStatus(Message.SentStatus messageSendStatus) {
        this.messageSendStatus = messageSendStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public SpannableStringBuilder getSpannableStringBuilder() {
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(UserInfo receiver) {
        this.receiver = receiver;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }

    public String getBoxGoodsName() {
        return boxGoodsName;
    }

    public void setBoxGoodsName(String boxGoodsName) {
        this.boxGoodsName = boxGoodsName;
    }

    public String getLuckBagName() {
        return luckBagName;
    }

    public void setLuckBagName(String luckBagName) {
        this.luckBagName = luckBagName;
    }

    public List<RoomRollUpdateTable> getRoomRollUpdateItems() {
        return roomRollUpdateItems;
    }

    public List<LuckTreeUpdateTable> getLuckTreeItems() {
        return luckTreeItems;
    }

    public void setLuckTreeItems(List<LuckTreeUpdateTable> luckTreeItems) {
        this.luckTreeItems = luckTreeItems;
    }

    public String getGiftBookAnswer() {
        return giftBookAnswer;
    }

    public void setGiftBookAnswer(String giftBookAnswer) {
        this.giftBookAnswer = giftBookAnswer;
    }

    public int getContributeType() {
        return contributeType;
    }

    public int getEmojId() {
        return emojId;
    }

    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }

    /**
     * The bubble of the sender's chat bubble goods; the message id keys the bubble's state.
     */
    @Override
    public int getChatBubbleId() {
        // A message with no sender gives 0 instead of failing on null; otherwise the sender's own
        // bubble id is returned.
        return sender == null ? 0 : sender.getChatBubbleId();
    }

    @Override
    public int getBubbleFlag() {
        // Uses the String hash of the id, so two messages with equal ids always get equal flags,
        // and a null id gives 0; different ids can still share a hash.
        return messageId == null ? 0 : messageId.hashCode();
    }

    /**
     * The public screen line of a rocket launch (type 49).
     */
    public static RoomMessage convertRocket(SystemRocketLaunchData data) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(49);
        // If data has no user, sender stays null, and getChatBubbleId then returns 0.
        message.setSender(data.getUser());
        message.setRoomName(data.getRoomName());
        // The level is appended to the text "Lv.", so level 3 becomes the rocket name "Lv.3".
        message.setRocketName("Lv." + data.getRocketLevel());
        return message;
    }

    /**
     * The public screen line of a prize won in an activity (type 62).
     */
    public static RoomMessage convertLucky(SystemRollGlobalNotifyMessage notify) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(62);
        message.setSender(notify.userInfo);
        message.setActivityName(notify.getActivityName());
        // The prize's goods name is stored in content and its count in num, because the message
        // has no dedicated fields for them.
        message.setContent(notify.goodsName);
        message.setNum(notify.goodsNum);
        return message;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRocketName(String rocketName) {
        this.rocketName = rocketName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<AtUser> getAtUserList() {
        return atUserList;
    }
}
