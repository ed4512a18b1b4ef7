/*
 * Read-only basic profile of a user: avatar, nickname, level list, id and surfing. It has no
 * setters or constructor arguments, so its fields keep their defaults unless set by reflection, as
 * a JSON mapper does.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.List;

public class CacheUserBaseInfo {
    private String headPic;
    private String nickName;
    private List<UserLevelBean> levelList;
    private int userId;
    private int surfing;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public List<UserLevelBean> getLevelList() {
        return levelList;
    }

    public int getUserId() {
        return userId;
    }

    public int getSurfing() {
        return surfing;
    }
}
