/*
 * Read-only contract record for a user: type, level, score, reserve score, creation time, details
 * and its own id. contractNum is the only public field and has no getter, so it is read and
 * written directly.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.gift.bean.ContractInfo;
import com.callerex.skwy.login.bean.UserInfo;

public class UserContractInfoBean {
    private UserInfo user;
    private int contractType;
    private int contractLevel;
    public int contractNum;
    /**
     * contractScore and reserveContractScore are separate ints, and this class does not relate
     * them to each other.
     */
    private int contractScore;
    private int reserveContractScore;
    private long createTime;
    private ContractInfo contractInfo;
    private int userContractId;

    public UserInfo getUser() {
        return user;
    }

    public int getContractType() {
        return contractType;
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractScore() {
        return contractScore;
    }

    public int getReserveContractScore() {
        return reserveContractScore;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public int getUserContractId() {
        return userContractId;
    }
}
