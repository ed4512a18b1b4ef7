/*
 * Collects the separately fetched parts of a user detail page: the user bean, contract pits,
 * pending applies, a gift wall map, moment pictures, a gift rank bean, gift counts and three gift
 * filter switches. Every object field starts null and stays null until its setter runs, so readers
 * must check each one. The counts start at 0, and each switch starts at the code of
 * GiftFilterType.Now. Getters and setters store and return the same references without copying or
 * checking them.
 */
package com.callerex.skwy.userCenter.bean;

import android.util.SparseArray;

import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftFilterType;
import org.jetbrains.annotations.Nullable;

public final class UserDetailMergeBean {

    @Nullable
    private UserDetailBean userDetailBean;
    @Nullable
    private List<? extends UserDetailContractBean> contractPitList;
    @Nullable
    private List<? extends ContractWaitProcessBean> applyList;
    @Nullable
    private SparseArray<ArrayList<GiftWallInfo>> giftWallMap;
    @Nullable
    private List<String> momentPics;
    @Nullable
    private UserGiftRankBean giftRankBean;

    private int starGiftNum;
    private int receiveGiftTotalNum;
    /**
     * The switches are plain ints, so any code can be stored; they are not checked against
     * GiftFilterType.
     */
    private int highSwitch = GiftFilterType.Now.getCode();
    private int notifySwitch = GiftFilterType.Now.getCode();
    private int lowSwitch = GiftFilterType.Now.getCode();


    @Nullable
    public final UserDetailBean getUserDetailBean() {
        return userDetailBean;
    }

    public final void setUserDetailBean(@Nullable UserDetailBean userDetailBean) {
        this.userDetailBean = userDetailBean;
    }

    @Nullable
    public final List<UserDetailContractBean> getContractPitList() {
        return (List<UserDetailContractBean>) contractPitList;
    }

    public final void setContractPitList(@Nullable List<? extends UserDetailContractBean> contractPitList) {
        this.contractPitList = contractPitList;
    }

    @Nullable
    public final List<ContractWaitProcessBean> getApplyList() {
        return (List<ContractWaitProcessBean>) applyList;
    }

    public final void setApplyList(@Nullable List<? extends ContractWaitProcessBean> applyList) {
        this.applyList = applyList;
    }

    @Nullable
    public final SparseArray<ArrayList<GiftWallInfo>> getGiftWallMap() {
        return giftWallMap;
    }

    public final void setGiftWallMap(@Nullable SparseArray<ArrayList<GiftWallInfo>> giftWallMap) {
        this.giftWallMap = giftWallMap;
    }

    @Nullable
    public final List<String> getMomentPics() {
        return momentPics;
    }

    public final void setMomentPics(@Nullable List<String> momentPics) {
        this.momentPics = momentPics;
    }

    @Nullable
    public final UserGiftRankBean getGiftRankBean() {
        return giftRankBean;
    }

    public final void setGiftRankBean(@Nullable UserGiftRankBean giftRankBean) {
        this.giftRankBean = giftRankBean;
    }

    public final int getStarGiftNum() {
        return starGiftNum;
    }

    public final void setStarGiftNum(int starGiftNum) {
        this.starGiftNum = starGiftNum;
    }

    public final int getReceiveGiftTotalNum() {
        return receiveGiftTotalNum;
    }

    public final void setReceiveGiftTotalNum(int receiveGiftTotalNum) {
        this.receiveGiftTotalNum = receiveGiftTotalNum;
    }

    public final int getHighSwitch() {
        return highSwitch;
    }

    public final void setHighSwitch(int highSwitch) {
        this.highSwitch = highSwitch;
    }

    public final int getNotifySwitch() {
        return notifySwitch;
    }

    public final void setNotifySwitch(int notifySwitch) {
        this.notifySwitch = notifySwitch;
    }

    public final int getLowSwitch() {
        return lowSwitch;
    }

    public final void setLowSwitch(int lowSwitch) {
        this.lowSwitch = lowSwitch;
    }
}
