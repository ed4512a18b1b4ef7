package com.callerex.skwy.userCenter.bean.resp;

import java.io.Serializable;

/**
 * 提现签约结果
 */

public class WithdrawSignBean implements Serializable {

    /**
     * 获取签约信息
     */
    //state==1,
    //信息缺失时候 state = -1
    public int state;

    //infoPageUrl string 返回 银行卡信息页面（如果 方便为空，则不给sdk不显示银行卡
// 按钮 ）string 返回 银行卡信息页面（如果 方便为空，则不给sdk不显示银行卡
//按钮 ）银行卡信息页面（如果 方便为空，则不给sdk不显示银行卡 按钮 ）
    public String infoPageUrl;

    //emblemPageUrl string 返回 签名图片上传页面（如果 方便为空，则不给sdk不显示签 名图片按钮 ）
    public String emblemPageUrl;

    //bindMobile
    public String bindMobile;

    //type int 返回 0:个人，1：企业
    public String type;
    //account
    public String account;
    //name
    public String name;
    //idNumber
    public String idNumber;
    //bankNo
    public String bankNo;

    //accountType 1：个人储蓄卡、2：企业对公账
    //户3：小微商户
    public String accountType;
    //accountId
    public String accountId;
    //expiryStart
    public String expiryStart;
    //expiryEnd
    public String expiryEnd;

}
