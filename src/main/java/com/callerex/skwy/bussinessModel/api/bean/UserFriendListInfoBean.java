/*
 * Generic wrapper of friendList for any entry type; it is null until filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;

public class UserFriendListInfoBean<T> {
    private List<T> friendList;

    public List<T> getFriendList() {
        return friendList;
    }
}
