/*
 * Holds one user's profile for display and for attaching to outgoing messages. An instance is
 * filled either from the logged-in user through UserManager or from a UserDetailBean, and can
 * later absorb a subset of fields from another instance via update. Several getters derive values
 * instead of returning the field as stored: sex can be hidden, the mic id is shifted, the mic wave
 * bean is looked up and cached, and the picture list drops the head picture. toExtraJson
 * serializes the profile plus optional at-mentions and the contract partner into a JSONObject.
 * Equality and hashing depend on userId alone.
 */
package com.callerex.skwy.login.bean;

import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.bussinessModel.bean.MicWaveBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.AtUser;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GoodsManager;
import unnamed.GsonUtils;
import unnamed.LevelUtil;
import unnamed.RankingListManager;
import unnamed.UserManager;

public class UserInfo {

    /**
     * One shared instance; its fields stay mutable through the public setters, so any change is
     * seen by every holder of EMPTY.
     */
    public static final UserInfo EMPTY = new UserInfo();
    /**
     * getSex returns 0 (the same value as ALL) whenever sex is hidden, so callers can see ALL even
     * for a user whose stored sex is set.
     */
    public static final int ALL = 0;

    /**
     * isMale compares the raw field with the literal 1, which is the same value as this constant.
     */
    public static final int MALE = 1;

    public static final int FEMALE = 2;

    /**
     * Public and also reachable through setters; filled by both builders, but never copied by
     * update.
     */
    public int userDescId;
    public String userDesc = "";
    public String userDesc2 = "";
    /**
     * The only input to hashCode and equals, so it must be set before the instance goes into a
     * hash-based collection.
     */
    private int userId;
    private int surfing;
    private String nickName = "";
    private String headPic = "";
    private int sex;
    private long birthday;
    private int userState;
    private String intro = "";
    private int userType;
    private int creditLevel;
    private String city;
    private int carId;
    private int headgearId;
    private int nickPendantId;
    private int chatBubbleId;
    private int colorfulNameId;
    private int voiceMaiQuanId;
    private int nameCardId;
    private long lastActiveTime;
    private boolean online;
    public long userBanTime;
    private boolean newUser;
    public long messageBanTime;
    private boolean vipState;
    private int vipType;

    private boolean onlineHidden;
    private boolean inRoom;

    /**
     * Read by the level getters through LevelUtil; stays null on an instance built when no self
     * user exists.
     */
    private List<UserLevelBean> levelList;
    /**
     * Stored as given; getPicAddressList returns a filtered copy rather than this list.
     */
    private List<String> picAddressList;

    public long voiceTime;

    private long banMicroPhoneTime;

    /**
     * Cache for getWaveBean, valid only while its goods id equals voiceMaiQuanId.
     */
    private MicWaveBean waveBean;

    /**
     * Stored raw; getMicId shifts it before returning.
     */
    private int micId;

    private boolean isInviteMic;

    private List<CacheUserContractInfo> contractList;

    private RoomContractInfo contractInfo;
    private long privateChatBanTime;
    private String currentIntoVoiceTips;

    private int duration;


    private int gifType;

    public int friendState;
    public int deleteUserId;


    private String color;


    /**
     * duration reaches toExtraJson's output only when it is greater than 0; gifType is stored but
     * not serialized there.
     */
    public static UserInfo buildSelf(int duration, int gifType) {
        UserInfo userInfo = buildSelf();
        userInfo.setDuration(duration);
        userInfo.setGifType(gifType);
        return userInfo;
    }

    /**
     * With no self user the result is a blank instance: userId 0, empty name, head picture and
     * intro, and a null level list. Both intro and userDesc are taken from user.userDesc.
     */
    public static UserInfo buildSelf() {
        UserInfo userInfo = new UserInfo();
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            userInfo.setLevelList(UserManager.getInstance().getUserLevels());
            userInfo.setUserId(user.userId);
            userInfo.setSurfing(user.surfing);
            userInfo.setHeadPic(user.getHeadPic());
            userInfo.setNickName(user.getNickName());
            userInfo.setBirthday(user.getBirthday());
            userInfo.setIntro(user.userDesc);
            userInfo.setSex(user.getSex());
            userInfo.setCity(user.city);
            userInfo.setCarId(user.carId);
            userInfo.setNameCardId(user.nameCardId);
            userInfo.setChatBubbleId(user.chatBubbleId);
            userInfo.setColorfulNameId(user.colorfulNameId);
            userInfo.setUserType(user.userType);
            userInfo.setOnline(user.online);
            userInfo.setHeadgearId(user.headgearId);
            userInfo.setNickPendantId(user.nicknameLabelId);
            userInfo.setPrivateChatBanTime(user.privateChatBanTime);
            userInfo.setCurrentIntoVoiceTips(user.currentIntoVoiceTips);
            userInfo.setVipState(user.vipState);
            userInfo.setVipType(user.vipType);
            userInfo.setNewUser(user.newUser);
            userInfo.setUserDesc(user.userDesc);
            userInfo.setUserDesc2(user.userDesc2);
            userInfo.setUserDescId(user.userDescId);
            userInfo.setVoiceMaiQuanId(user.voiceMaiQuanId);
        }
        return userInfo;
    }

    /**
     * Returns null for a null bean. carId and voiceMaiQuanId are not copied, so they stay 0, and
     * getWaveBean then returns null for detail-built users.
     */
    public static UserInfo buildUserDetail(UserDetailBean bean) {
        if (bean == null) return null;
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(bean.userId);
        userInfo.setSurfing(bean.surfing);
        userInfo.setUserState(bean.userState);
        userInfo.setLevelList(bean.levelList);
        userInfo.setHeadPic(bean.headPic);
        userInfo.setColor(bean.color);
        userInfo.setNickName(bean.nickName);
        userInfo.setBirthday(bean.birthday);
        userInfo.setIntro(bean.userDesc);
        userInfo.setSex(bean.getSex());
        userInfo.setChatBubbleId(bean.chatBubbleId);
        userInfo.setCity(bean.city);
        userInfo.setUserType(bean.userType);
        userInfo.setOnline(bean.online);
        userInfo.setHeadgearId(bean.headgearId);
        userInfo.setNickPendantId(bean.nickPendantId);
        userInfo.setColorfulNameId(bean.colorfulNameId);
        userInfo.setNameCardId(bean.nameCardId);
        userInfo.setVoiceTime(bean.voiceTime);
        userInfo.setBanMicroPhoneTime(bean.banMicroPhoneTime);
        // Direct field writes have the same effect as the plain setters used above.
        userInfo.newUser = bean.newUser;
        userInfo.vipState = bean.vipState;
        userInfo.vipType = bean.vipType;
        userInfo.friendState = bean.friendState;
        userInfo.deleteUserId = bean.deleteUserId;
        userInfo.userDesc2 = bean.userDesc2;
        userInfo.userDescId = bean.userDescId;
        return userInfo;
    }


    public int getSurfing() {
        return surfing;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setVoiceMaiQuanId(int voiceMaiQuanId) {
        this.voiceMaiQuanId = voiceMaiQuanId;
    }

    public int getVoiceMaiQuanId() {
        return voiceMaiQuanId;
    }

    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public String getCurrentIntoVoiceTips() {
        return currentIntoVoiceTips;
    }

    public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
        this.currentIntoVoiceTips = currentIntoVoiceTips;
    }

    public long getPrivateChatBanTime() {
        return privateChatBanTime;
    }

    public void setPrivateChatBanTime(long privateChatBanTime) {
        this.privateChatBanTime = privateChatBanTime;
    }

    public List<CacheUserContractInfo> getContractList() {
        return contractList;
    }

    public void setContractList(List<CacheUserContractInfo> contractList) {
        this.contractList = contractList;
    }

    public boolean isInviteMic() {
        return isInviteMic;
    }

    public void setInviteMic(boolean inviteMic) {
        isInviteMic = inviteMic;
    }

    /**
     * The values 0 and -1 pass through unchanged, and any other value is raised by one: a stored 3
     * returns 4 and a stored -2 returns -1.
     */
    public int getMicId() {
        if (micId == 0)
            return 0;
        if (micId == -1)
            return -1;
        return micId + 1;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    /**
     * Reuses the cached bean when its goods id still matches. Otherwise it fetches the goods and
     * builds a new bean. Example: the id changes from 5 to 8, the cached bean (id 5) fails the
     * check, and goods 8 is loaded and cached.
     */
    public MicWaveBean getWaveBean() {
        if (voiceMaiQuanId == 0)
            return null;

        if (waveBean != null && waveBean.getGoodsId() == voiceMaiQuanId)
            return waveBean;

        GoodsTable goods = GoodsManager.getInstance().getGoods(37, voiceMaiQuanId);
        // The old cached bean is kept, but the null return hides it; the next call retries the
        // lookup.
        if (goods == null) return null;
        waveBean = MicWaveBean.Companion.create(goods);

        return waveBean;
    }

    /**
     * A bean set here is returned by getWaveBean only if its goods id matches voiceMaiQuanId;
     * otherwise it is replaced.
     */
    public void setWaveBean(MicWaveBean waveBean) {
        this.waveBean = waveBean;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public long getBanMicroPhoneTime() {
        return banMicroPhoneTime;
    }

    public void setBanMicroPhoneTime(long banMicroPhoneTime) {
        this.banMicroPhoneTime = banMicroPhoneTime;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    /**
     * Reads the same field as isOnlineHidden; both accessor forms exist for callers that expect
     * either naming.
     */
    public boolean getOnlineHidden() {
        return onlineHidden;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    public int getNickPendantId() {
        return nickPendantId;
    }

    public void setNickPendantId(int nickPendantId) {
        this.nickPendantId = nickPendantId;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public long getUserBanTime() {
        return userBanTime;
    }

    public void setUserBanTime(long userBanTime) {
        this.userBanTime = userBanTime;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean getOnline() {
        return online;
    }

    /**
     * Boxes the primitive field into a Long, so this getter never returns null.
     */
    public Long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public UserInfo setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns 0 when the service reports sex as not visible. isMale ignores this check, and
     * toExtraJson goes through this method, so hidden sex is also serialized as 0.
     */
    public int getSex() {
        if (VestBagManager.getInstance().getService().isSexVisible()) {
            return sex;
        } else {
            return 0;
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isMale() {
        return sex == 1;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Each level getter asks LevelUtil for the entry of one level type within levelList.
     */
    public int getCharmLevel() {
        return LevelUtil.getLevelByType(getLevelList(), 2);
    }

    public int getWealthLevel() {
        return LevelUtil.getLevelByType(getLevelList(), 1);
    }

    public int getNobleLevel() {
        return LevelUtil.getLevelByType(getLevelList(), 3);
    }

    public int getVipLevel() {
        return LevelUtil.getLevelByType(getLevelList(), 6);
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getHeadgearId() {
        return headgearId;
    }

    public void setHeadgearId(int headgearId) {
        this.headgearId = headgearId;
    }

    public int getNameCardId() {
        return nameCardId;
    }

    public void setNameCardId(int nameCardId) {
        this.nameCardId = nameCardId;
    }

    public int getChatBubbleId() {
        return chatBubbleId;
    }

    public void setChatBubbleId(int chatBubbleId) {
        this.chatBubbleId = chatBubbleId;
    }

    public List<UserLevelBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setPicAddressList(List<String> picList) {
        picAddressList = picList;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getGifType() {
        return gifType;
    }

    public void setGifType(int gifType) {
        this.gifType = gifType;
    }

    public int getFriendState() {
        return friendState;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public int getDeleteUserId() {
        return deleteUserId;
    }

    public void setDeleteUserId(int deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserDesc2() {
        return userDesc2;
    }

    public void setUserDesc2(String userDesc2) {
        this.userDesc2 = userDesc2;
    }

    public int getUserDescId() {
        return userDescId;
    }

    public void setUserDescId(int userDescId) {
        this.userDescId = userDescId;
    }

    /**
     * Returns the picture addresses without the current head picture.
     */
    public List<String> getPicAddressList() {
        // Null and empty lists are returned as they are; any other input produces a new list on
        // every call.
        if (picAddressList == null || picAddressList.isEmpty()) {
            return picAddressList;
        }
        List<String> tempPicAddressList = new ArrayList<>();
        for (String address : picAddressList) {
            if (address.equals(headPic)) continue;
            tempPicAddressList.add(address);
        }
        return tempPicAddressList;
    }

    @Override
    public boolean equals(Object obj) {

        // Compares userId through hashCode, so two instances with the same userId are equal
        // however their other fields differ.
        return obj instanceof UserInfo && this.hashCode() == obj.hashCode();
    }

    @Override
    public int hashCode() {
        return userId;
    }

    /**
     * user must be non-null. Only these fields are copied; sex, VIP flags, the name card, colorful
     * name and mic wave ids keep their old values. levelList is shared by reference, not copied.
     */
    public void update(UserInfo user) {
        this.nickName = user.nickName;
        this.headPic = user.headPic;
        this.birthday = user.birthday;
        this.levelList = user.levelList;
        this.intro = user.intro;
        this.city = user.city;
        this.carId = user.carId;
        this.userType = user.userType;
        this.headgearId = user.headgearId;
        this.lastActiveTime = user.lastActiveTime;
        this.online = user.online;
        this.chatBubbleId = user.chatBubbleId;
        this.nickPendantId = user.nickPendantId;
        this.newUser = user.newUser;
    }


    /**
     * On a JSONException, the stack trace is printed and the object is returned holding every key
     * put before the failure.
     */
    public JSONObject toExtraJson(List<AtUser> atUsers, RoomContractInfo contractInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", getUserId());
            object.put("surfing", getSurfing());
            object.put("nickName", getNickName());
            object.put("headPic", getHeadPic());
            // The level list is embedded as a JSON text string, not as a nested array, so readers
            // must parse it a second time.
            object.put("passLevelList", GsonUtils.toJsonText(getLevelList()));
            object.put("birthday", getBirthday());
            object.put("sex", getSex());
            object.put("carId", getCarId());
            object.put("nameCardId", getNameCardId());
            object.put("headgearId", getHeadgearId());
            object.put("chatBubbleId", getChatBubbleId());
            object.put("nickPendantId", getNickPendantId());
            object.put("colorfulNameId", getColorfulNameId());
            object.put("intro", getIntro());
            object.put("newUser", isNewUser());
            object.put("vipState", isVipState());
            object.put("vipType", getVipType());
            object.put("voiceMaiQuanId", getVoiceMaiQuanId());
            if (getDuration() > 0) {
                object.put("duration", getDuration());
            }
            // Each mention becomes an object with position, len and userId, in list order; an
            // empty list still adds an empty array.
            if (atUsers != null) {
                JSONArray atUserArray = new JSONArray();
                for (AtUser atUser : atUsers) {
                    JSONObject data = new JSONObject();
                    data.put("position", atUser.position);
                    data.put("len", atUser.len);
                    data.put("userId", atUser.userId);
                    atUserArray.put(data);
                }
                object.put("atUsers", atUserArray);
            }

            // getToUser() and the self user are dereferenced without checks, so both must be
            // present whenever contractInfo is passed.
            if (contractInfo != null) {
                JSONObject o = new JSONObject();
                UserInfo u = null;
                // Use the other side of the contract relative to the current user
                if (contractInfo.getToUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    u = contractInfo.getUserInfo();
                } else {
                    u = contractInfo.getToUser();
                }
                if (u != null) {
                    // Short keys n, h and t hold the partner's nickname, head picture and the
                    // contract type, nested under c.
                    o.put("n", u.getNickName());
                    o.put("h", u.getHeadPic());
                    o.put("t", contractInfo.getContractType());
                    object.put("c", o);
                }
            }
            // Added on every call, whether or not contract or mention data was present.
            object.put("rLRank", RankingListManager.INSTANCE.getMyRank());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
