package com.callerex.skwy.noble.bean;

public class UserNobleHistoryLevel {
    private UserNobleHistoryLevel.NobleInfoBean nobleInfo;
    private UserNobleHistoryLevel.HistoryBean history;

    public UserNobleHistoryLevel.NobleInfoBean getNobleInfo() {
        return nobleInfo;
    }

    public UserNobleHistoryLevel.HistoryBean getHistory() {
        return history;
    }

    public static class NobleInfoBean {
        private int level;

        public int getLevel() {
            return level;
        }
    }

    public static class HistoryBean {
        private long firstReachTime;
        private long longestHistoryTime;

        public long getFirstReachTime() {
            return firstReachTime;
        }

        public long getLongestHistoryTime() {
            return longestHistoryTime;
        }
    }
}
