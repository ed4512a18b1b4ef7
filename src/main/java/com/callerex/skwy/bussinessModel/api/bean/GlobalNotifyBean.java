/*
 * Global notice tied to a room, with user and toUser, goods, contract and rocket details. Most
 * fields are private and have getters only. globalSendType and goodsWorth are also public fields,
 * so code may read or change them directly, and both routes see the same value.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.RocketUserList;
import java.util.List;

public class GlobalNotifyBean {
    private int roomId;
    /**
     * user has the lighter CacheUserSimpleInfo type while toUser is a full UserInfo. Call
     * toUserInfo on user when both must share one type.
     */
    private CacheUserSimpleInfo user;
    private UserInfo toUser;
    public int globalSendType;
    private int noticeType;
    /**
     * Only contract type and level are kept, in the nested ContractInfoBean below.
     */
    private ContractInfoBean cacheUserContractInfo;
    private long createTime;
    private int goodsType;
    private int goodsId;
    private int num;
    public int goodsWorth;
    /**
     * The id is a String, unlike the int ids kept for the room, goods and bag.
     */
    private String id;
    private String globalNoticeMessage;
    private boolean hidden;
    private int bagId;
    private com.callerex.skwy.db.table.RoomRocketTable.RocketLevel rocketLevelInfo;
    private List<RocketUserList> rocketCarryUserList;

    public int getRoomId() {
        return roomId;
    }

    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public int getGlobalSendType() {
        return globalSendType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public ContractInfoBean getCacheUserContractInfo() {
        return cacheUserContractInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public String getGlobalNoticeMessage() {
        return globalNoticeMessage;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getBagId() {
        return bagId;
    }

    public com.callerex.skwy.db.table.RoomRocketTable.RocketLevel getRocketLevelInfo() {
        return rocketLevelInfo;
    }

    public List<RocketUserList> getRocketCarryUserList() {
        return rocketCarryUserList;
    }

    public static class ContractInfoBean {
        public int contractType;
        public int contractLevel;
    }
}
