package com.callerex.skwy.main.bean;

import java.util.List;

/**
 * The fields are public and also have getters, so both ways read and write the same num and
 * headPicList.
 */
public class OnlineNumBean {
    public int num;
    public List<String> headPicList;

    public int getNum() {
        return num;
    }

    public List<String> getHeadPicList() {
        return headPicList;
    }
}
