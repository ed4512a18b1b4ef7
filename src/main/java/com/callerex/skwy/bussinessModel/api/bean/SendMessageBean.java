package com.callerex.skwy.bussinessModel.api.bean;

public class SendMessageBean {
    public String user_id;
    public boolean message_id;
    public boolean message_type;
    public String message;
    public String message_extern;
}
