/*
 * Carries a contract level change between two users as public fields, with no parsing of its own.
 * It is one of the BannerMessage types.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.login.bean.UserInfo;
import unnamed.BannerMessage;

public class SystemContractLevelUpgradeMessage implements BannerMessage {
    public int contractType;
    public UserInfo userBaseInfo;
    public UserInfo toUserBaseInfo;
    public int contractLevel;
    public int contractLevelUpNoticeShowType;
}
