/*
 * Read-only noble standing of a user: current and highest level, ranking, strength text and
 * lifetime days, with getters and no setters.
 */
package com.callerex.skwy.noble.bean;

public class UserNobleInfo {
    private int lifeTimeDays;
    private String strength;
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

    public String getStrength() {
        return strength;
    }

    public int getLifeTimeDays() {
        return lifeTimeDays;
    }
}
