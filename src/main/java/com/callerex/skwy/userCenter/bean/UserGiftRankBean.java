/*
 * Gift-rank entry for a user detail list: level, level score, a reward flag and group, the goods
 * rank info and a level resource, which is the only field with a setter.
 */
package com.callerex.skwy.userCenter.bean;

import unnamed.LevelInfo;

public class UserGiftRankBean implements UserDetailItem {
    private int level;
    private UserGoodsRankInfoBean userGoodsRankInfoBean;
    private int levelScore;
    private LevelInfo levelResource;
    private boolean rewardNoGet;
    private String rewardListGroup;

    public UserGoodsRankInfoBean getUserGoodsRankInfoBean() {
        return userGoodsRankInfoBean;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public LevelInfo getLevelResource() {
        return levelResource;
    }

    public boolean isRewardNoGet() {
        return rewardNoGet;
    }

    public String getRewardListGroup() {
        return rewardListGroup;
    }

    public int getLevel() {
        return level;
    }

    public void setLevelResource(LevelInfo levelResource) {
        this.levelResource = levelResource;
    }

    /**
     * Both methods return the same values on every call, so every instance reports the gift-rank
     * item type and the data type whatever its fields hold.
     */
    @Override
    public Short getItemType() {
        return ITEM_TYPE_GIFT_RANK;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }
}
