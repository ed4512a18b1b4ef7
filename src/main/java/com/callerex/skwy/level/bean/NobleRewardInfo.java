/*
 * Holds a noble level, its level type, and the list of reward items given at that level.
 */
package com.callerex.skwy.level.bean;

import java.util.List;

/**
 * 贵族奖励信息数据模型。
 */
public class NobleRewardInfo {

    /**
     * 等级
     */
    public int level;

    /**
     * 等级类型
     */
    public int levelType;

    /**
     * 奖励物品
     */
    public List<NobleRewardItem> reward;

    /**
     * Describes one reward entry: its name, count, picture, item id and type, and expiry time.
     */
    public static class NobleRewardItem {

        /**
         * 物品名称
         */
        public String name;

        /**
         * 数量
         */
        public int num;

        /**
         * 物品图片
         */
        public String pic;

        /**
         * 道具id
         */
        public int goodsId;

        /**
         * 道具类型
         */
        public int goodsType;

        /**
         * 有效期
         */
        public long expireTime;
    }
}
