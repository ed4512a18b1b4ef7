/*
 * Message fields with public snake_case names; user_id is a String and message_id is an int.
 */
package com.callerex.skwy.bussinessModel.api.bean;

public class SendMessageBean {
    public String user_id;
    public int message_id;
    public int message_type;
    public String message;
    public String message_extern;
}
