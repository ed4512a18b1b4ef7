/*
 * Mutable record of a contract between userId and toUserId, with its type, level, creation time
 * and nested contract details. Every field except contractInfo has a setter.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.gift.bean.ContractInfo;

public class CacheUserContractInfo {
    private int userId;
    private int toUserId;
    private int contractType;
    private int contractLevel;
    private long creatTime;
    private ContractInfo contractInfo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public void setContractLevel(int contractLevel) {
        this.contractLevel = contractLevel;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * There is no setter, so this stays null unless it is filled by reflection.
     */
    public ContractInfo getContractInfo() {
        return contractInfo;
    }
}
