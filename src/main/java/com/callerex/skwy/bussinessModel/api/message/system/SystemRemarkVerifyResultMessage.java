/*
 * Holds a remark review result with no parsing of its own; SUCCESS names the value 1.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

/**
 * 备注审核结果消息
 */
public class SystemRemarkVerifyResultMessage {

    public static final int SUCCESS = 1;
    // 验证状态
    public byte validateState;
    public int userId;
    // 朋友id
    public int friendUserId;
    // 内容
    public String content;
}
