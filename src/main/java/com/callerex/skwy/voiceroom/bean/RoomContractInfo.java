/*
 * Mutable record of a contract between two users in a room: userInfo and toUser, an int contract
 * type and a ContractInfo. The users and the type have setters, while contractInfo has only a
 * getter, so it stays as built.
 */
package com.callerex.skwy.voiceroom.bean;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

import com.callerex.skwy.gift.bean.ContractInfo;

public class RoomContractInfo {
    private UserInfo toUser;
    private UserInfo userInfo;
    private int contractType;
    private ContractInfo contractInfo;

    public UserInfo getToUser() {
        return toUser;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }
}
