/*
 * A user id with a list of goods ids; goodsList holds boxed Integers and is null until filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class LuckResultMessageBean {
    private int userId;
    private List<Integer> goodsList;

    public int getUserId() {
        return userId;
    }

    public List<Integer> getGoodsList() {
        return goodsList;
    }
}
