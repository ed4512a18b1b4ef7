package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class LuckResultMessageBean {
    private int userId;
    private List<String> goodsList;

    public int getUserId() {
        return userId;
    }

    public List<String> getGoodsList() {
        return goodsList;
    }
}
