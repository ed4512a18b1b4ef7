/*
 * Pairs one ChannelTabItemBean under room_password_enable_new with a string-keyed map of
 * ChannelTabItemBean under tab.
 */
package com.callerex.skwy.common.bean;

import java.util.Map;

public class ChannelConfigData {
    private ChannelTabItemBean room_password_enable_new;
    /**
     * Null until set, so read getTab() before looking up a key.
     */
    private Map<String,ChannelTabItemBean> tab;

    public ChannelTabItemBean getRoom_password_enable_new() {
        return room_password_enable_new;
    }

    public Map<String,ChannelTabItemBean> getTab() {
        return tab;
    }
}
