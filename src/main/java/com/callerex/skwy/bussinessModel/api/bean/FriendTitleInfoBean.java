/*
 * Carries a list of title strings together with an int version number; both are read-only here.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class FriendTitleInfoBean {
    private int version;
    private List<String> titles;

    public int getVersion() {
        return version;
    }

    public List<String> getTitles() {
        return titles;
    }
}
