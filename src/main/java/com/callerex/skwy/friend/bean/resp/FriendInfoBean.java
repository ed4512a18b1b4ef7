/*
 * Carries one friend entry: relationship state, scores, titles, room details and a nested
 * UserInfo, and it can be serialized. conversionBean builds an entry from a UserDetailBean, clone
 * makes a partial shallow copy, and showName and getRoomName(int) derive display text. The nested
 * comparators sort lists of entries by online visibility and last activity, by friendIntegral, or
 * by pinYinIndex. CompareByActiveTime and showName read user without a null check, so entries
 * handled by them need a user set.
 */
package com.callerex.skwy.friend.bean.resp;

import android.text.TextUtils;

import com.callerex.skwy.db.table.FirstMeetTagTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

import java.io.Serializable;
import java.util.Comparator;

import unnamed.FirstMeetHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FriendInfoBean implements Serializable, Cloneable{

    /**
     * A fixed id keeps serialized instances readable after compatible field changes; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4273402151318321927L;

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 2;

    private String applyMessage;
    private int applyType;
    private int colorfulNameId;
    private long createTime;
    private int direction;
    private int displayState;
    /**
     * Starts at 2 rather than 0, so a bean whose followState is never set reports 2; clone copies
     * the value across.
     */
    private int followState = 2;
    /**
     * Stored as int but exposed and set through Integer, which lets the comparators call compareTo
     * on it; passing null to setFriendIntegral throws NullPointerException on unboxing.
     */
    private int friendIntegral;
    private int friendIntegralPlay;
    private int friendState;
    private long friendTime;
    private String friendTitle;
    private boolean isInvite;
    private boolean isSelect;

    private boolean master;
    private boolean momentBlack;//是否为朋友圈屏蔽好友
    private boolean online;
    private int onlineNum;

    private int passwordState;
    private String pinYinIndex;

    /**
     * Only the value 1 is tested, by isSystemMatch; clone does not copy this field, so a copy
     * reads 0.
     */
    private int recommendType;//1系统
    private String remarks;//好友备注
    private int roomId;
    private String roomName;
    private String roomPic;
    private int roomType;
    private String toFriendTitle;
    private int topState;
    private long topTime;

    private UserInfo user;
    private int userId;

    private boolean userOnline;

    private boolean upMicro;

    /**
     * Public flag written directly; clone leaves it false in the copy.
     */
    public boolean isOfflineTip;
    /**
     * May be null; clone hands the same tag reference to the copy rather than a separate tag.
     */
    @Nullable
    private FirstMeetTagTable firstMeetInfo; // 首次见面标识

    /**
     * Static accessor that reads the field directly; PinyinComparator calls it for both operands.
     */
    public static String pinyinIndexOf(FriendInfoBean bean) {
        return bean.pinYinIndex;
    }

    /**
     * Builds a fresh entry and a fresh UserInfo and links them first, so the later setters on
     * userInfo show through getUser() of the returned bean. createTime and friendTime each read
     * the clock in a separate call, so they may differ by a millisecond. userId is written into
     * both objects. Fields not touched here, such as remarks, pinYinIndex and roomName, stay null.
     */
    public static FriendInfoBean conversionBean(UserDetailBean data) {
        FriendInfoBean friendInfoBean = new FriendInfoBean();
        UserInfo userInfo = new UserInfo();
        friendInfoBean.setUser(userInfo);
        friendInfoBean.setCreateTime(System.currentTimeMillis());
        friendInfoBean.setFriendTime(System.currentTimeMillis());
        friendInfoBean.setUserId(data.userId);
        userInfo.setUserId(data.userId);
        userInfo.setColorfulNameId(data.colorfulNameId);
        userInfo.setNickName(data.nickName);
        userInfo.setLastActiveTime(data.lastActiveTime);
        userInfo.setBirthday(data.birthday);
        userInfo.setHeadPic(data.headPic);
        userInfo.setSurfing(data.surfing);
        userInfo.setSex(data.getSex());
        userInfo.setCity(data.city);
        userInfo.setVipState(data.vipState);
        userInfo.setVipType(data.vipType);
        friendInfoBean.setFriendState(data.friendState);
        friendInfoBean.setFriendIntegral(data.integral);
        friendInfoBean.setFriendIntegralPlay(data.integralPlay);
        // Runs last, on the fully populated bean, just before it is returned.
        FirstMeetHelper.INSTANCE.mergeFirstMeetToFriend(friendInfoBean);
        return friendInfoBean;
    }

    /**
     * Replaces the stored timestamp with elapsed milliseconds: friendTime 1000 at clock 5000
     * becomes 4000. A second call computes the new clock minus that elapsed value, so it does not
     * give an elapsed time again.
     */
    public void changeFriendTime() {
        this.friendTime = System.currentTimeMillis() - friendTime;
    }

    public String getApplyMessage() {
        return applyMessage;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDirection() {
        return direction;
    }

    public int getDisplayState() {
        return displayState;
    }

    @Nullable
    public FirstMeetTagTable getFirstMeetInfo() {
        return firstMeetInfo;
    }

    public int getFollowState() {
        return followState;
    }

    /**
     * Boxes the int field, so the result is never null and comparators can call compareTo safely
     * on it.
     */
    public Integer getFriendIntegral() {
        return friendIntegral;
    }

    public int getFriendIntegralPlay() {
        return friendIntegralPlay;
    }

    public int getFriendState() {
        return friendState;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public String getFriendTitle() {
        return friendTitle;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public String getPinYinIndex() {
        return pinYinIndex;
    }

    /**
     * 好友备注
     */
    public String getRemarks() {
        return remarks;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Truncates by code points rather than chars, so a surrogate pair is never cut in half. A null
     * or empty name gives "". Example: "abcdef" with maxNum 4 has 6 code points, so the offset is
     * 4 and the result is "abcd…"; with maxNum 6 the name comes back unchanged. A negative maxNum
     * fails the length test and makes offsetByCodePoints throw IndexOutOfBoundsException.
     */
    public String getRoomName(int maxNum) {
        if (TextUtils.isEmpty(roomName)) {
            return "";
        }

        if (roomName.codePointCount(0, roomName.length()) <= maxNum) {
            return roomName;
        } else {
            int index = roomName.offsetByCodePoints(0, maxNum);
            return roomName.substring(0, index) + "…";
        }
    }

    public String getRoomPic() {
        return roomPic;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getToFriendTitle() {
        return toFriendTitle;
    }

    public int getTopState() {
        return topState;
    }

    public long getTopTime() {
        return topTime;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserIdString() {
        return String.valueOf(getUserId());
    }

    /**
     * friendState 4 is the only value treated as deep.
     */
    public boolean isDeepFriend() {
        return friendState == 4;
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isMomentBlack() {
        return momentBlack;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * True only for recommendType 1, the system value noted on the field.
     */
    public boolean isSystemMatch() {
        return recommendType == 1;
    }

    /**
     * Only topState 1 returns true; clone does not copy topState, so a copy reports false.
     */
    public boolean isTop() {
        return topState == 1;
    }

    public boolean isUpMicro() {
        return upMicro;
    }

    public boolean isUserOnline() {
        return userOnline;
    }

    public void setApplyMessage(String applyMessage) {
        this.applyMessage = applyMessage;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void setFirstMeetInfo(@Nullable FirstMeetTagTable firstMeetInfo) {
        this.firstMeetInfo = firstMeetInfo;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setFriendIntegral(Integer friendIntegral) {
        this.friendIntegral = friendIntegral;
    }

    public void setFriendIntegralPlay(int friendIntegralPlay) {
        this.friendIntegralPlay = friendIntegralPlay;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setFriendTitle(String friendTitle) {
        this.friendTitle = friendTitle;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public void setMomentBlack(boolean momentBlack) {
        this.momentBlack = momentBlack;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToFriendTitle(String toFriendTitle) {
        this.toFriendTitle = toFriendTitle;
    }

    public void setTopState(int topState) {
        this.topState = topState;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserOnline(boolean userOnline) {
        this.userOnline = userOnline;
    }

    /**
     * A non-empty remark wins. Otherwise it falls back to the user's nickname, which throws
     * NullPointerException if user was never set.
     */
    public String showName() {
        if (TextUtils.isEmpty(remarks)) {
            return user.getNickName();
        }
        return remarks;
    }

    @Override
    @NonNull
    public FriendInfoBean clone() {
        // Builds the copy by hand through setters instead of super.clone, so only the fields set
        // below carry over. topState, topTime, recommendType, momentBlack, isSelect, direction,
        // displayState, applyType, userOnline, upMicro and isOfflineTip keep their defaults in the
        // copy.
        FriendInfoBean result = new FriendInfoBean();
        result.setUserId(userId);
        // Shares the same UserInfo object, so changes made through the copy's user also show on
        // the original.
        result.setUser(user);
        result.setFriendState(friendState);
        result.setCreateTime(createTime);
        result.setPinYinIndex(pinYinIndex);
        result.setFriendTime(friendTime);
        result.setFriendIntegral(friendIntegral);
        result.setFriendIntegralPlay(friendIntegralPlay);
        result.setRemarks(remarks);
        result.setFriendTitle(friendTitle);
        result.setToFriendTitle(toFriendTitle);
        result.setApplyMessage(applyMessage);
        result.setRoomId(roomId);
        result.setRoomType(roomType);
        result.setOnlineNum(onlineNum);
        result.setPasswordState(passwordState);
        result.setOnline(online);
        result.setRoomName(roomName);
        result.setColorfulNameId(colorfulNameId);
        result.setRoomPic(roomPic);
        result.setMaster(master);
        result.setInvite(isInvite);
        result.setFollowState(followState);
        result.setFirstMeetInfo(firstMeetInfo);
        return result;
    }

    /**
     * Puts entries whose user hides online status after visible ones, and orders two visible
     * entries by lastActiveTime descending, newest first.
     */
    public static class CompareByActiveTime implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            // Hidden maps to 1 and visible to -1. With o1 hidden and o2 visible, compare(1, -1) =
            // 1, so o1 sorts later. Two hidden entries give 0, and their activity times are never
            // compared.
            if (o1.getUser().isOnlineHidden() || o2.getUser().isOnlineHidden()) {
                return Integer.compare(
                        o1.getUser().isOnlineHidden() ? 1 : -1,
                        o2.getUser().isOnlineHidden() ? 1 : -1
                );
            } else {
                // The operands are swapped (o2 against o1) so that larger, more recent values sort
                // first.
                return o2.getUser().getLastActiveTime().compareTo(o1.getUser().getLastActiveTime());
            }
        }
    }

    /**
     * Sorts by friendIntegral descending, highest first, by comparing o2 against o1.
     */
    public static class CompareByCp implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            return o2.getFriendIntegral().compareTo(o1.getFriendIntegral());
        }
    }

    /**
     * Applies the same descending friendIntegral rule as CompareByCp.
     */
    public static class CompareByCpNum implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            return o2.getFriendIntegral().compareTo(o1.getFriendIntegral());
        }
    }

    /**
     * Orders by pinYinIndex in fixed ranks: null or empty first, then "*", then ordinary indexes
     * in String order, then "#" last.
     */
    public static class PinyinComparator implements Comparator<FriendInfoBean> {

        public PinyinComparator() {
        }

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            // Null or empty indexes tie with each other and sort before any non-empty index; only
            // o2 empty returns 1.
            if (TextUtils.isEmpty(pinyinIndexOf(o1))) {
                return TextUtils.isEmpty(pinyinIndexOf(o2)) ? 0 : -1;
            } else if (TextUtils.isEmpty(pinyinIndexOf(o2))) {
                return 1;
            }
            // Equality is checked first, so "*" against "*" or "#" against "#" gives 0 instead of
            // falling into the rank checks.
            if (pinyinIndexOf(o1).equals(pinyinIndexOf(o2))) {
                return 0;
            } else if (pinyinIndexOf(o1).equals("*") || pinyinIndexOf(o2).equals("#")) {
                // Reached when o1 is "*" or o2 is "#"; for example "*" against "A", or "B" against
                // "#", both give -1.
                return -1;
            } else if (pinyinIndexOf(o1).equals("#") || pinyinIndexOf(o2).equals("*")) {
                // Mirror case, where o1 is "#" or o2 is "*"; for example "#" against "Z" gives 1.
                return 1;
            } else {
                // Plain UTF-16 String order, so "A" comes before "B" and uppercase letters come
                // before lowercase ones.
                return pinyinIndexOf(o1).compareTo(pinyinIndexOf(o2));
            }
        }
    }
}
