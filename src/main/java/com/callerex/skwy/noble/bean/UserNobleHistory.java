package com.callerex.skwy.noble.bean;

public class UserNobleHistory {
    private int level;

    public int getLevel() {
        return level;
    }
}
