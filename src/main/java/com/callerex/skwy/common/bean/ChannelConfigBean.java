/*
 * Holds one ChannelConfigData per channel (oppo, yingyongbao, douyin) behind plain getters; a
 * field that is never set stays null.
 */
package com.callerex.skwy.common.bean;

public class ChannelConfigBean {
    private ChannelConfigData oppo;
    private ChannelConfigData yingyongbao;
    private ChannelConfigData douyin;

    public ChannelConfigData getOppo() {
        return oppo;
    }

    public ChannelConfigData getYingyongbao() {
        return yingyongbao;
    }

    public ChannelConfigData getDouyin() {
        return douyin;
    }
}
