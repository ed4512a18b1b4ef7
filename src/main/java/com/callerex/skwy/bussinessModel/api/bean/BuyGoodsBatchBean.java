package com.callerex.skwy.bussinessModel.api.bean;

public class BuyGoodsBatchBean {
}
