/*
 * One ranking entry: a UserInfo paired with an int rank value, both readable and writable through
 * plain getters and setters.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;

public class RankingListRespBean {
    private UserInfo user;
    private int rankVal;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public int getRankVal() {
        return rankVal;
    }

    public void setRankVal(int rankVal) {
        this.rankVal = rankVal;
    }
}
