/*
 * Read-only holder of a user's figureurl_qq, gender and nickname strings; nothing here sets them,
 * so unfilled fields stay null.
 */
package com.callerex.skwy.login.bean;

public class QQUserInfo {
    private String figureurl_qq;
    private String gender;
    private String nickname;

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }
}
