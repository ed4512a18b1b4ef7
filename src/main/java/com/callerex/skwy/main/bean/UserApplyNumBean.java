package com.callerex.skwy.main.bean;

public class UserApplyNumBean {
}
