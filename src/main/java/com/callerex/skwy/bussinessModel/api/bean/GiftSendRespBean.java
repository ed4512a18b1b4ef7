/*
 * Reply to a gift send: the goods count info, a send id as a long and a send count as an int, all
 * read-only.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

public class GiftSendRespBean {
    private GoodsNumInfoBean goodsNumInfo;
    private long sendTimesId;
    private int sendTimes;

    public GoodsNumInfoBean getGoodsNumInfo() {
        return goodsNumInfo;
    }

    public long getSendTimesId() {
        return sendTimesId;
    }

    public int getSendTimes() {
        return sendTimes;
    }
}
