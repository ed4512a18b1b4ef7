// Stand-in for the IPayNow payment SDK's RequestParams: an order's pay parameters (the parser fills fields by name).
package com.ipaynow.plugin.manager.route.dto;

import java.io.Serializable;

public class RequestParams implements Serializable {
    public String mhtOrderAmt;
    public String version;
    public String payChannelType;
}
