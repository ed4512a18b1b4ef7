package com.callerex.skwy.userCenter.bean.resp;

/**
 * One contract slot; sortNum starts at 1, so the first contract has sortNum 1.
 */
public class ContractPitBean {

    /**
     * "positionId": 1,//该合约所在位,
     * "positionWorth": 1,//本合约的值,
     * "createTime": 0,//成立时间,
     * "sortNum": 0 //从1开始返回合约的顺序（第几个合约）
     * "status":0 // 1 有效,2:过期，3已解约 ,4. 待对方处理, 5待己方处理
     */
    public int positionId;
    public int positionWorth;
    public long createTime;
    public int sortNum;  // 从1开始，返回合约序号（顺序）
    public int status;
}
