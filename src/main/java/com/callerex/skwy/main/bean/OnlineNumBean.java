package com.callerex.skwy.main.bean;

public class OnlineNumBean {
}
