// Stand-in for the IPayNow payment SDK's ResponseParams: a payment's result ("00" paid, "01" failed, "02" cancelled).
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String respMsg;
    public String errorCode;
}
