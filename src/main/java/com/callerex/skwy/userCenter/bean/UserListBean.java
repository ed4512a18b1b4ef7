/*
 * Holds one page of a user list as public fields: index and total describe the page, and list
 * carries one UserData per user with profile, level and relation-state codes toward that user.
 * Nothing here validates or fills in values.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.List;

/**
 * 用户列表信息
 */

public class UserListBean {
    /**
     * 当前页码
     */
    public int index;
    /**
     * 数据长度
     */
    public int total;
    /**
     * Null until assigned, so callers must handle a missing list before iterating.
     */
    public List<UserData> list;

    /**
     * 用户数据
     */
    public static class UserData {
        public int surfing;
        /**
         * userId
         */
        public int userId;
        /**
         * 图片
         */
        public String headPic;
        /**
         * 昵称
         */
        public String nickName;
        /**
         * 性别
         */
        public int sex;
        /**
         * 用户等级
         */
        public int vipLevel;
        /**
         * 软妹徽章等级
         */
        public int medalLevel;
        /**
         * 创建时间
         */
        public long createTime;
        /**
         * 生日
         */
        public long birthday;
        /**
         * 两人之间的关注状态
         */
        public int friendState;
        public int primeFriendState;
    }
}
