/*
 * Three public fields: an available count, a current rule number and a maximum task count.
 */
package com.callerex.skwy.voiceroom.bean;

public class UserTimeDataInfoBean {
    public int availableNum;
    public String currentRuleNo;
    public int maxTaskNum;
}
