/*
 * Profile data shown as the user-info row of a user detail list, tagged for the list with item
 * type 1000 and data type 2. build(User) copies fields from a User and adds state read at that
 * moment from UserManager, AudioRoomManager2 and ContractManager2. Room and sex values are private
 * and read through getters that can hide them. getSex returns 0 when VestBagManager says sex is
 * hidden, and both room getters return null for password rooms while the vendor adapter is
 * disabled. getPicList filters the picture list by verify state.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioRoomManager2;
import unnamed.ContractManager2;
import unnamed.UserManager;
import unnamed.ProviderFactory;

public class UserDetailBean implements UserDetailItem {
    public int loginId;
    public String headPic;
    public String nickName;
    public String color;
    public int headgearId;
    public int userId;
    public int surfing;
    public int userState;
    public int integrity;
    public int integral;    // 经验值
    public int integralPlay; // 魅力值
    public int friendState; //状态 1 无 2，以向我发起,3,我向她发起）
    public int friendTip;//1 是设置页，点击x,弹框
    public long lastActiveTime;
    public boolean onlineHidden;
    /**
     * Private so reads go through getUserRoomInfo, which may hide a password-protected room.
     */
    private RoomInfo userRoomInfo;
    /**
     * Private for the same reason; reads go through getCurrentRoomInfo.
     */
    private RoomInfo currentRoomInfo;
    public boolean online;
    public long birthday;
    public String userDesc;
    public int homepageFloatScreenId; // 主页飘屏id
    public int homepageSplashScreenId; // 主页全屏id
    public ArrayList<GiftWallBean> userRevenueGoodsList;
    /**
     * Read from outside only through getSex; build writes this field directly from user.getSex().
     */
    private int sex;//性别：1 男；2 女；0 未知
    public boolean newUser;
    public int clickNum;
    public String background;
    public int chatBubbleId;//聊天气泡id
    public String city;
    public String professional;
    public int deleteUserId; //移除传0
    public boolean black;
    public boolean follow;
    public boolean relation;//true,不能看隐身用户
    public boolean milepostState;//是不是里程碑,true,显示
    public boolean showInUser = true;// 在房间：true  在线：false
    public boolean accessHiddenExcept = false;
    public int userType;//不为0则代表调用的是观众接口
    public boolean vipState;//vip状态 true=开启，false=未开启
    public int vipType;
    public String userDesc2;           // 超级个性签名
    public int userDescId;           // 超个性签名id
    public List<User.PicListData> picList;     // 用户图片详情
    public int nickPendantId;   // 昵称挂件
    public List<UserLevelBean> levelList;
    public int colorfulNameId; //彩色昵称id
    //用户永久佩戴的牌匾
    public List<RankInfo> rankCertifications;
    public int nameCardId; //名片框id
    public int medalLevel; //神秘勋章

    public long createTime; //注册时间
    public short toFriendState;//1,等待验证，2，被拒绝 3 已是好友
    public List<String> momentPics; //起居注的图片

    public List<UserContractInfoBean> contractInfoBeans;

    // 处于语音房间禁用某个功能
    public long banPhotoPicTime;//禁用用户修改照片
    public long banHeadPicTime;//禁用用户修改头像
    public long banNickNameTime;//用户禁用修改昵称
    public long banUserDescTime;//用户禁用修改个人简介
    public long banBackgroundTime;//用户禁用修改背景墙
    public long banMicroPhoneTime;//用户禁止使用麦克风

    public long voiceTime;// 语音签名时长


    public void setSex(int sex) {
        this.sex = sex;
    }

    // 马甲包不显示性别时返回 0（未知）
    public int getSex() {
        if (VestBagManager.getInstance().getService().isSexVisible()) {
            return sex;
        }
        return 0;
    }

    // 用户在房间正在显示房间信息
    public static UserDetailBean build(User user) {
        UserDetailBean bean = new UserDetailBean();
        bean.userId = user.userId;
        bean.surfing = user.surfing;
        bean.userState = user.userState;
        bean.headPic = user.headPic;
        bean.headgearId = user.headgearId;
        bean.color = user.color;
        bean.nickName = user.getNickName();
        // Set to the time build runs, not to any time taken from the User.
        bean.lastActiveTime = System.currentTimeMillis();
        bean.onlineHidden = user.getSetting().onlineHidden;
        // When the user has no self room, showInUser keeps its default true and userRoomInfo stays
        // null.
        RoomInfo room = UserManager.getInstance().getSelfRoomInfo();
        if (room != null) {
            // 是否显示在线状态
            bean.showInUser = room.isShowInUser();
            // 在房间用户详情
            bean.userRoomInfo = room;
        }
        // Read independently of the self room above, so it may be set even when userRoomInfo is
        // null.
        bean.currentRoomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        bean.birthday = user.birthday;
        bean.userDesc = user.userDesc;
        bean.homepageFloatScreenId = user.homepageFloatScreenId;
        bean.homepageSplashScreenId = user.homepageSplashScreenId;
        // A direct field write; getSex may still report 0 for this value.
        bean.sex = user.getSex();
        bean.clickNum = user.clickNum;
        bean.background = user.background;
        bean.chatBubbleId = user.chatBubbleId;
        bean.city = user.city;
        bean.userType = user.userType;
        bean.online = user.online;
        bean.colorfulNameId = user.colorfulNameId;
        bean.newUser = user.newUser;
        bean.vipState = user.vipState;
        bean.vipType = user.vipType;
        bean.userDesc2 = user.userDesc2;
        bean.userDescId = user.userDescId;
        bean.picList = user.getPicList();
        // The User field nicknameLabelId feeds nickPendantId.
        bean.nickPendantId = user.nicknameLabelId;
        // Levels and contract relations come from the managers' current state, not from the passed
        // User.
        bean.levelList = UserManager.getInstance().getUserLevels();
        bean.contractInfoBeans = ContractManager2.getInstance().getRelationsCopy();
        bean.rankCertifications = user.rankCertifications;
        return bean;
    }

    /**
     * Returns null when no room is set, or when the vendor adapter is disabled and passwordState
     * is 1. A room with passwordState 0 while the adapter is disabled, or any room while it is
     * enabled, is returned as stored.
     */
    public RoomInfo getCurrentRoomInfo() {
        if (currentRoomInfo == null) {
            return null;
        }
        if (!ProviderFactory.getInstance().getVendorAdapter().isEnabled()) {
            if (currentRoomInfo.getPasswordState() == 1) {
                return null;
            }
        }
        return currentRoomInfo;
    }


    /**
     * The value 1000 puts this row after the 500-range rows and before the contract, picture and
     * gift rows under CompareByItemType.
     */
    @Override
    public Short getItemType() {
        return ITEM_TYPE_USER_INFO;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }

    public void setCurrentRoomInfo(RoomInfo currentRoomInfo) {
        this.currentRoomInfo = currentRoomInfo;
    }

    /**
     * Applies the same hiding rule as getCurrentRoomInfo, to the room saved from the self room in
     * build.
     */
    public RoomInfo getUserRoomInfo() {
        if (userRoomInfo == null) {
            return null;
        }
        if (!ProviderFactory.getInstance().getVendorAdapter().isEnabled()) {
            if (userRoomInfo.getPasswordState() == 1) {
                return null;
            }
        }
        return userRoomInfo;
    }

    public void setUserRoomInfo(RoomInfo userRoomInfo) {
        this.userRoomInfo = userRoomInfo;
    }

    /**
     * Returns null for a null or empty list, but an empty list when every picture is filtered out.
     * Entries with index 1 are skipped; the user's own view keeps verifyState 1 or 2, while others
     * see only 2. Example: (index 1, state 2), (index 2, state 1), (index 3, state 2) give [2, 3]
     * for self and [3] otherwise.
     */
    public List<User.PicListData> getPicList(boolean isSelf) {
        if ((picList == null || picList.size() == 0)) {
            return null;
        }
        List<User.PicListData> result = new ArrayList<>();
        for (User.PicListData item : picList) {
            if (item.index == 1) {
                continue;//头像不添加到照片墙去
            }
            if (isSelf) {
                if (item.verifyState == 1 || item.verifyState == 2) {
                    result.add(item);
                }
            } else {
                if (item.verifyState == 2) {
                    result.add(item);
                }
            }
        }

        return result;
    }
}
