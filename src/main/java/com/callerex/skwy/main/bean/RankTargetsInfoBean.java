/*
 * Holds a rank page as fields read through getters. setLastRankTargetInfoBean is the outer class's
 * only setter, so the entry before the list can be filled in after loading. Each entry has both
 * targetId and roomId fields and a long score.
 */
package com.callerex.skwy.main.bean;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.List;

/**
 * A rank list: its entries, the viewer's own entry and rank, and the entry before the list.
 */
public class RankTargetsInfoBean {
    /**
     * An int held apart from selfRankTargetInfoBean; nothing ties it to that entry or to its place
     * in the list.
     */
    private int rank;
    private RankInfoBean selfRankTargetInfoBean;
    private RankInfoBean lastRankTargetInfoBean;
    private List<RankInfoBean> rankTargetInfoBeanList;

    public int getRank() {
        return rank;
    }

    public RankInfoBean getSelfRankTargetInfoBean() {
        return selfRankTargetInfoBean;
    }

    public RankInfoBean getLastRankTargetInfoBean() {
        return lastRankTargetInfoBean;
    }

    public void setLastRankTargetInfoBean(RankInfoBean lastRankTargetInfoBean) {
        this.lastRankTargetInfoBean = lastRankTargetInfoBean;
    }

    public List<RankInfoBean> getRankTargetInfoBeanList() {
        return rankTargetInfoBeanList;
    }

    /**
     * One ranked user (targetId) or room (roomId) with its score.
     */
    public static class RankInfoBean {
        private int targetId;
        private int roomId;
        /**
         * A long, so scores above the int range are kept intact.
         */
        private long score;
        private String name;
        private String pic;
        private int colorfulNameId;
        private List<UserLevelBean> levelInfoList;
        /**
         * Public and also reachable through a getter and setter, so it can be written either way.
         * It is the only field of an entry that can change after loading.
         */
        public int rankType;

        public int getTargetId() {
            return targetId;
        }

        public int getRoomId() {
            return roomId;
        }

        public long getScore() {
            return score;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getColorfulNameId() {
            return colorfulNameId;
        }

        public List<UserLevelBean> getLevelInfoList() {
            return levelInfoList;
        }

        public int getRankType() {
            return rankType;
        }

        public void setRankType(int rankType) {
            this.rankType = rankType;
        }
    }
}
