/*
 * Holds one rank entry's type, time type, number and name; the constructor sets all four, and the
 * fields stay public and writable afterwards.
 */
package com.callerex.skwy.userCenter.bean;

public class RankInfo {
    public int rankType;//排行榜类型
    public int rankTimeType;//排行榜时间类型
    public int rankNum;//任务 奖励
    public String rankName;//任务名称

    public RankInfo(int rankType,int rankTimeType, int rankNum, String rankName){
        this.rankType = rankType;
        this.rankTimeType = rankTimeType;
        this.rankNum = rankNum;
        this.rankName = rankName;
    }
}
