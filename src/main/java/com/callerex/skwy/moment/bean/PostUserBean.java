package com.callerex.skwy.moment.bean;

public class PostUserBean {
}
