/*
 * Immutable login result: the constructor sets every field once and the getters only read them.
 * Callers check needSelectAccount first, then use either getUser or getUserList.
 */
package com.app.bean;

import com.callerex.skwy.login.bean.User;
import java.util.List;

/**
 * The result of login_self: one user, or the accounts of this device to choose from.
 */
public class LoginSelfRspBean {
    private final int code;
    private final User user;
    private final List<User> userList;
    private final String message;

    public LoginSelfRspBean(int code, User user, List<User> userList, String message) {
        this.code = code;
        this.user = user;
        this.userList = userList;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public User getUser() {
        return user;
    }

    public List<User> getUserList() {
        return userList;
    }

    public String getMessage() {
        return message;
    }

    /**
     * An empty list still counts as a list here; only a null list makes this false.
     */
    public boolean needSelectAccount() {
        return userList != null;
    }
}
