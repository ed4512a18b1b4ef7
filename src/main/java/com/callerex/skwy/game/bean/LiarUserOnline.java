package com.callerex.skwy.game.bean;

public class LiarUserOnline {
    private int userId;
    private String online;

    public int getUserId() {
        return userId;
    }

    public String getOnline() {
        return online;
    }
}
