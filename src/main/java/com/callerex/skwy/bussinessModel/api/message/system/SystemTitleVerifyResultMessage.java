/*
 * Holds the result of a title application: a state to compare with SUCCESS, a prompt to show and
 * two user ids. It parses nothing itself.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

/**
 * 头衔申请状态
 */
public class SystemTitleVerifyResultMessage {
    /**
     * 申请成功
     */
    public static final int SUCCESS = 1;
    /**
     * @see SystemTitleVerifyResultMessage#SUCCESS
     */
    public byte validateState;
    /**
     * 收到这个消息后的提示信息
     */
    public String content;

    public int friendUserId;

    public int userId;
}
