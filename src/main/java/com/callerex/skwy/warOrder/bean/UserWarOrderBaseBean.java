package com.callerex.skwy.warOrder.bean;

public class UserWarOrderBaseBean {
    private int userLevel;

    public int getUserLevel() {
        return userLevel;
    }

    public static class Companion {
    }
}
