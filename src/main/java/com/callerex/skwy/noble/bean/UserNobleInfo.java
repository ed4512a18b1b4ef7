package com.callerex.skwy.noble.bean;

public class UserNobleInfo {
    private int level;
    private int highestLevel;
    private int ranking;

    public int getLevel() {
        return level;
    }

    public int getHighestLevel() {
        return highestLevel;
    }

    public int getRanking() {
        return ranking;
    }
}
