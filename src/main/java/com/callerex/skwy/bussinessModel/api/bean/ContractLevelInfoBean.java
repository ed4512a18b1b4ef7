/*
 * Read-only entry with a contract level's name, number and score. There are no setters, so values
 * arrive only by reflection, and unset ints read zero.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class ContractLevelInfoBean {
    private String contractName;
    private int contractLevel;
    private int contractLevelScore;

    public String getContractName() {
        return contractName;
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractLevelScore() {
        return contractLevelScore;
    }
}
