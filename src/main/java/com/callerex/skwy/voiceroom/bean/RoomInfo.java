/*
 * Holds one voice room's data: owner and room identity, display settings, password, audio effect
 * statuses, background, messaging and mic-seat configuration, plus talk and music extras. Most
 * fields have plain getters and setters that store values unchanged. Four checks near the end
 * derive answers: gameIdEnable tests roomGameId, hostFuncIsOpen and hostFuncIsBan read
 * commissionState, and tagApplyIsPass looks up a tag id in tagIds.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;

public class RoomInfo {
    /**
     * setOwner replaces the whole UserInfo; getOwner returns the held object, so edits made to it
     * change this room's owner.
     */
    private UserInfo owner;
    private boolean follow;
    private List<String> userPicList;
    /**
     * onlineNum and userPicList are independent; a count of 30 does not imply 30 pictures.
     */
    private int onlineNum;
    private GoodsTable doorInfo;
    /**
     * tagIds holds Integer ids, while tagApplyIsPass takes a String, so lookups convert the text
     * before comparing.
     */
    private List<Integer> tagIds;
    private int roomType;
    private String roomName;
    private int sex;
    /**
     * passwordState and roomPassword are separate; setting one does not change the other.
     */
    private int passwordState;
    private String roomPic;
    /**
     * roomId defaults to 0 until set; setRoomId stores any int, 0 and negatives included.
     */
    private int roomId;
    private GameConfigTable roomGame;
    private int roomGameId;
    private RoomTagTable.TagInfoBeansBean tagInfo;
    private boolean showInUser;
    private boolean online;
    private int userId;
    private boolean enableVideoRecord;
    private int maxAdminNum;
    private String roomBackground;
    private boolean showGift;
    private long messageBanTime;
    private String roomDesc;
    private String roomPassword;
    /**
     * The reverberation and voice change statuses are plain ints stored unchanged; this class
     * gives no meaning to their values.
     */
    private int roomReverberationStatus;
    private int roomVoiceChangeStatus;
    /**
     * backgroundDownloadSwitch is a String, not a boolean, and is stored and returned as given.
     */
    private String backgroundDownloadSwitch;
    private String roomPlayDesc;
    /**
     * showFire and hot are independent fields; the flag is not derived from hot's value.
     */
    private boolean showFire;
    /** The room's heat (fire) value. */
    private long hot;
    private boolean showGif;
    /**
     * commissionState is public and mutable, so it can change without a setter; the host checks
     * read its current value on each call.
     */
    public int commissionState;
    /**
     * roomBackgroundLastUpdateTime is set apart from roomBackground; setRoomBackground does not
     * touch it.
     */
    private long roomBackgroundLastUpdateTime;
    private int roomFollowNum;
    /**
     * closeMessage is independent of messageBanTime; setting either leaves the other as it was.
     */
    private boolean closeMessage;
    private int microphoneType;
    /**
     * The mic info list is returned as held, not copied, and may be null.
     */
    private List<RoomMicrophoneInfoBean> roomMicrophoneInfoBeanList;
    /**
     * doorId has a setter while doorInfo has only a getter; setDoorId does not update doorInfo.
     */
    private int doorId;
    /**
     * showTalk, talkId, talkName and talkExtern are set independently; clearing the flag leaves
     * the id, name and extern as they were.
     */
    private boolean showTalk;
    private int talkId;
    private String talkName;
    private String talkExtern;
    private String musicExtern;

    public UserInfo getOwner() {
        return owner;
    }

    public void setOwner(UserInfo owner) {
        this.owner = owner;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public List<String> getUserPicList() {
        return userPicList;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public GoodsTable getDoorInfo() {
        return doorInfo;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * gameIdEnable reads roomGameId, which setRoomGame does not change.
     */
    public void setRoomGame(GameConfigTable roomGame) {
        this.roomGame = roomGame;
    }

    public int getRoomGameId() {
        return roomGameId;
    }

    public boolean gameIdEnable() {
        // Only positive ids count: 0, the unset default, and negatives give false.
        return roomGameId > 0;
    }

    public RoomTagTable.TagInfoBeansBean getTagInfo() {
        return tagInfo;
    }

    public boolean isShowInUser() {
        return showInUser;
    }

    public void setShowInUser(boolean showInUser) {
        this.showInUser = showInUser;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isEnableVideoRecord() {
        return enableVideoRecord;
    }

    public int getMaxAdminNum() {
        return maxAdminNum;
    }

    public String getRoomBackground() {
        return roomBackground;
    }

    public void setRoomBackground(String roomBackground) {
        this.roomBackground = roomBackground;
    }

    public boolean isShowGift() {
        return showGift;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public int getRoomReverberationStatus() {
        return roomReverberationStatus;
    }

    public void setRoomReverberationStatus(int roomReverberationStatus) {
        this.roomReverberationStatus = roomReverberationStatus;
    }

    public int getRoomVoiceChangeStatus() {
        return roomVoiceChangeStatus;
    }

    public void setRoomVoiceChangeStatus(int roomVoiceChangeStatus) {
        this.roomVoiceChangeStatus = roomVoiceChangeStatus;
    }

    public String getBackgroundDownloadSwitch() {
        return backgroundDownloadSwitch;
    }

    public void setBackgroundDownloadSwitch(String backgroundDownloadSwitch) {
        this.backgroundDownloadSwitch = backgroundDownloadSwitch;
    }

    public String getRoomPlayDesc() {
        return roomPlayDesc;
    }

    public void setRoomPlayDesc(String roomPlayDesc) {
        this.roomPlayDesc = roomPlayDesc;
    }

    public long getHot() {
        return hot;
    }

    public boolean isShowFire() {
        return showFire;
    }

    public void setShowFire(boolean showFire) {
        this.showFire = showFire;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    public long getRoomBackgroundLastUpdateTime() {
        return roomBackgroundLastUpdateTime;
    }

    public void setRoomBackgroundLastUpdateTime(long roomBackgroundLastUpdateTime) {
        this.roomBackgroundLastUpdateTime = roomBackgroundLastUpdateTime;
    }

    public int getRoomFollowNum() {
        return roomFollowNum;
    }

    public void setRoomFollowNum(int roomFollowNum) {
        this.roomFollowNum = roomFollowNum;
    }

    public boolean isCloseMessage() {
        return closeMessage;
    }

    public void setCloseMessage(boolean closeMessage) {
        this.closeMessage = closeMessage;
    }

    public void setMicrophoneType(int microphoneType) {
        this.microphoneType = microphoneType;
    }

    public List<RoomMicrophoneInfoBean> getRoomMicrophoneInfoBeanList() {
        return roomMicrophoneInfoBeanList;
    }

    public int getDoorId() {
        return doorId;
    }

    public boolean isShowTalk() {
        return showTalk;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setShowTalk(boolean showTalk) {
        this.showTalk = showTalk;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTalkName() {
        return talkName;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public String getMusicExtern() {
        return musicExtern;
    }

    public String getTalkExtern() {
        return talkExtern;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    /**
     * Public mutable record of one mic slot's index, picture and name.
     */
    public static class RoomMicrophoneInfoBean {
        public int microphoneIndex;
        public String microphonePic;
        public String microphoneName;
    }

    public void setRoomMicrophoneInfoBeanList(List<RoomMicrophoneInfoBean> roomMicrophoneInfoBeanList) {
        this.roomMicrophoneInfoBeanList = roomMicrophoneInfoBeanList;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public void setEnableVideoRecord(boolean enableVideoRecord) {
        this.enableVideoRecord = enableVideoRecord;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    /**
     * commissionState: 1 the host (commission) function is on, 2 it is banned.
     */
    public boolean hostFuncIsOpen() {
        // These are equality tests, so a state of 0, the default when never set, makes both checks
        // false.
        return commissionState == 1;
    }

    public boolean hostFuncIsBan() {
        // States 1 and 2 exclude each other here; a state such as 3 makes this check and
        // hostFuncIsOpen both false.
        return commissionState == 2;
    }

    public boolean tagApplyIsPass(String roomTagId) {
        // A null tagIds or a null id gives false, and both checks run before parsing; otherwise
        // "12" matches Integer 12 in the list. Text that is not an int, such as "a1", makes
        // Integer.valueOf throw NumberFormatException rather than return false.
        return tagIds != null && roomTagId != null && tagIds.contains(Integer.valueOf(roomTagId));
    }
}
