package com.callerex.skwy.main.bean;

public class RankTargetsInfoBean {
    public static class RankInfoBean {
        public int rankType;
    }
}
