/*
 * Serializable data holder for one gift wall entry: the gift's id, name, picture, type, lock level
 * and count, plus first-sender and top-sender state and their user records. Every field is private
 * with a plain getter and setter, and no method adds logic, defaults or validation.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.login.bean.UserInfo;

import java.io.Serializable;

public class GiftWallBean implements Serializable {

    /**
     * Keep this value while serialized forms must stay readable; a different value makes Java
     * serialization reject streams written with this one.
     */
    private static final long serialVersionUID = -4986168574912663446L;
    private long createTime;
    /**
     * The byte show-type and state fields are stored and returned unchanged; nothing here checks
     * their range.
     */
    private byte firstSendShowType;
    private byte firstSendState;
    private int goodsId;
    private String goodsName;
    private int goodsNum;
    private String goodsPic;
    /**
     * goodsType is a String here, unlike the int goodsType in GiftWallInfo and GoodsNumInfoBean,
     * so values cannot be copied across directly.
     */
    private String goodsType;
    private int lockLevel;
    private int maxSendNum;
    private byte maxSendShowType;
    private byte maxSendState;
    /**
     * UserInfo must itself be Serializable, or serializing a GiftWallBean that holds a non-null
     * user record throws NotSerializableException.
     */
    private UserInfo maxSendUserInfo;
    private UserInfo user;

    public long getCreateTime() {
        return createTime;
    }

    public byte getFirstSendShowType() {
        return firstSendShowType;
    }

    public byte getFirstSendState() {
        return firstSendState;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public int getMaxSendNum() {
        return maxSendNum;
    }

    public byte getMaxSendShowType() {
        return maxSendShowType;
    }

    public byte getMaxSendState() {
        return maxSendState;
    }

    public UserInfo getMaxSendUserInfo() {
        return maxSendUserInfo;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFirstSendShowType(byte firstSendShowType) {
        this.firstSendShowType = firstSendShowType;
    }

    public void setFirstSendState(byte firstSendState) {
        this.firstSendState = firstSendState;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setMaxSendNum(int maxSendNum) {
        this.maxSendNum = maxSendNum;
    }

    public void setMaxSendShowType(byte maxSendShowType) {
        this.maxSendShowType = maxSendShowType;
    }

    public void setMaxSendState(byte maxSendState) {
        this.maxSendState = maxSendState;
    }

    public void setMaxSendUserInfo(UserInfo maxSendUserInfo) {
        this.maxSendUserInfo = maxSendUserInfo;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }


}
