/*
 * Models a user profile as a Serializable object with mostly public fields, plus accessors that
 * apply defaults or filters on read. getMobilePrefix, getNickName and getSetting substitute a
 * default when the stored value is empty or null. getSex hides the stored value unless
 * VestBagManager's service says sex is visible, and getPicList returns a filtered copy of the
 * picture list. The BanInfo methods map userBanTime, userBanReason and userBanOperateTime to the
 * ban expiry, reason and operation time.
 */
package com.callerex.skwy.login.bean;

import android.text.TextUtils;

import com.callerex.skwy.userCenter.bean.RankInfo;
import com.callerex.skwy.userCenter.bean.UserDetailItem;
import com.callerex.skwy.vestbag.VestBagManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import unnamed.BanInfo;

/**
 * @desc ：用户信息
 */

public class User implements Serializable, BanInfo {
    public static final int ACCOUNT_STATE_OK = 1;
    public static final int ACCOUNT_STATE_BAN = 2;
    public static final int ACCOUNT_STATE_CANCEL = 3;
    public static final int ACCOUNT_STATE_ALREADY_ACTIVE = 4; //账号已激活

    /**
     * A fixed serialVersionUID keeps earlier serialized User objects readable after compatible
     * field changes.
     */
    public static final long serialVersionUID = -337770796318580258L;

    public int userId;
    public String idCard;
    public int examineState;

    public int userType;
    public int registerType;
    public String color;
    public String background;
    public long createTime;
    public String city;
    public String professional;
    public long vipExpireTime;
    public long vipRefundDays;
    public String currentIntoVoiceTips;
    public String examineIntoVoiceTips;
    public int freeNum;
    public int carId;
    public int headgearId;
    public int title;
    public long privateChatBanTime;
    public int deviceChangeStatus = 0; //是否识别到环境改变 1.识别到环境改变
    public int realNameWhiteListStatus;//是否是白名单 1.是白名单
    public int phoneCheckStatus;//是否手机已绑定 1.已绑定
    public int livenessImgCheckState;//是否人脸认证 1.已认证账号
    public String headPic;
    public int headPicState;
    private String nickName;
    public String userDesc2;
    public String userDesc;
    private int invitationState = 0; // 为 1 时不显示邀请码入口
    public boolean newUser;
    public boolean virtualPhone;
    public boolean vipState;
    public boolean online;
    public boolean onlineHidden;
    public int vipType;

    public String mobilePrefix; // 手机前缀号码，默认+86

    public int surfing;
    public long returnUserCycleTime;
    public int returnUser;
    public long userBanTime;
    public int userState;
    public List<RankInfo> rankCertifications;
    public int userGoodsDecomposeGrade;
    public int clickNum;
    public int voiceMaiQuanId;
    public int nameCardId;
    public int nicknameLabelId;
    private int sex; // 性别, 1:男, 2:女
    public int integrity;
    public int chatBubbleId;
    public int colorfulNameId;
    public String mobile;
    public int loginId;
    public int idCardCheckStatus = 0;
    public int userDescId;
    public int homepageSplashScreenId;
    public int homepageFloatScreenId;
    public int updateSexBalance;

    public HashMap<String, String> thirdLoginInfo;

    private String userBanReason;
    private long userBanOperateTime;

    private String convenientSettings;

    public long birthday;
    private SettingInfo setting;
    private List<PicListData> picList;

    public int creditLevel;

    public long cancelWaitPeriod;

    public void addPicToPicList(PicListData data) {
        // Creates the list on first add, so callers need not set picList before adding.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.add(data);
    }

    @Override
    public long getBanExpireTime() {
        return userBanTime;
    }

    @Override
    public String getBanReason() {
        return userBanReason;
    }

    @Override
    public long getBanTime() {
        return userBanOperateTime;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getMobilePrefix() {
        // A null or empty prefix falls back to "+86"; a stored "+1" is returned unchanged.
        return TextUtils.isEmpty(mobilePrefix) ? "+86" : mobilePrefix;
    }

    public String getNickName() {
        // Never returns null: both null and empty give "".
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        return nickName;
    }

    public List<PicListData> getPicList() {
        // A null or empty list gives null, but a non-empty list whose entries are all filtered out
        // gives an empty list, so callers must handle both. For example, entries with (index,
        // verifyState) of (0,1), (1,1), (2,0) and (3,2) yield only the first and last.
        if (picList == null || picList.size() == 0) {
            return null;
        } else {

            // Builds a new list, leaving the stored picList unchanged.
            final List<PicListData> result = new ArrayList<>();
            // 跳过 index 为 1 的图片, 只保留 verifyState 为 1 或 2 的
            for (PicListData a : picList) {
                if (a.index == 1) {
                    continue;
                }
                if (a.verifyState == 1 || a.verifyState == 2) {
                    result.add(a);
                }
            }
            return result;
        }
    }

    public SettingInfo getSetting() {
        // Creates a SettingInfo with all-false and zero fields the first time, so this getter
        // never returns null.
        if (setting == null) {
            setting = new SettingInfo();
        }
        return setting;
    }

    public int getSex() {
        // When the service reports sex as not visible, callers see 0 whatever is stored; setSex
        // still stores the real value.
        if (VestBagManager.getInstance().getService().isSexVisible()) {
            return sex;
        } else {
            return 0;
        }
    }

    public boolean hasBindPhone() {
        // A bound phone means a non-empty mobile string; phoneCheckStatus is not consulted here.
        return !TextUtils.isEmpty(mobile);
    }

    public boolean isEmpty244() {
        // True when convenientSettings is null or empty.
        return TextUtils.isEmpty(convenientSettings);
    }

    public boolean isIdPassed() {
        return idCardCheckStatus == 1;
    }

    public void removePic(String picUrl) {
        // Removes only the first entry whose picUrl equals the argument, and does nothing when
        // there is no match. Each entry's picUrl is dereferenced, so entries must have a non-null
        // picUrl.
        if (picList == null || picList.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).picUrl.equals(picUrl)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            picList.remove(index);
        }
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setConvenientSettings(String settings) {
        this.convenientSettings = settings;
    }

    public String getConvenientSettings() {
        return convenientSettings;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicList(List<PicListData> picList) {
        // Keeps the given list object itself, so later addPicToPicList and removePic calls change
        // the caller's list as well.
        this.picList = picList;
    }

    public void setSetting(SettingInfo setting) {
        this.setting = setting;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public boolean showInviteCode() {
        boolean show;
        // Shows the entry for every invitationState except 1, including the default 0.
        if (invitationState != 1) {
            show = true;
        } else {
            show = false;
        }
        return show;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only a few fields; nickName goes through getNickName, so a null value prints as
        // empty.
        return "userId:" + userId +
                "\nsurfing:" + surfing +
                "\nnickName:" + getNickName() +
                "\nuserState:" + userState +
                "\nmobile:" + mobile +
                "\nuserType:" + userType + "\n";
    }

    /**
     * Notification and privacy switches; every field is false or 0 when getSetting creates the
     * object.
     */
    public static class SettingInfo implements Serializable {
        public boolean customizationSwitch;
        public boolean friendAutoAgreeState;


        public boolean cpDisturb;

        public boolean track;
        public boolean relation;


        public boolean userFirstJoinTips;
        public boolean visitorPush;

        public boolean accessHiddenSwitch;

        public boolean pushSystem;//系统消息
        public boolean pushFollow;
        public boolean pushAddFriend; // 添加好友
        public boolean onMicroPush;
        public boolean pushFriendMessage;
        public boolean pushDetailSwitch;// 显示推送内容
        public boolean onlineHidden;
        public boolean disturb; // 免打扰
        public boolean initSex; // 是否已初始化过性别
        public boolean skipSexInit; // 跳过性别初始化
        public int friendFollowState;
        public int nickNameState;
        public boolean promptSoundSwitch; //提示音开关
    }

    /**
     * One profile picture entry; index and verifyState drive the filtering in getPicList.
     */
    public static class PicListData implements Serializable, UserDetailItem {
        private static final long serialVersionUID = -1715475659018507207L;
        private static final short PIC_ITEM = 1003;

        public int userId;
        public int index;
        public int verifyState;
        public String picUrl;

        @Override
        public Short getDataType() {
            // Returns the constant 2 boxed as a Short, whatever the entry holds.
            return (short) 2;
        }

        @Override
        public Short getItemType() {
            // Returns the PIC_ITEM constant for every entry.
            return PIC_ITEM;
        }
    }
}
