package com.callerex.skwy.warOrder.bean;

public class UserLevelRewardStateBean {
}
