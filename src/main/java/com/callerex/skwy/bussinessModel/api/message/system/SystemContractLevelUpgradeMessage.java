package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;

public class SystemContractLevelUpgradeMessage {
    public int contractType;
    public UserInfo userBaseInfo;
    public UserInfo toUserBaseInfo;
    public int contractLevel;
    public int contractLevelUpNoticeShowType;
}
