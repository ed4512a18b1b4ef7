/*
 * Pairs a sender id string with a new-message flag, in two public mutable fields that the
 * constructor sets.
 */
package com.callerex.skwy.friend.bean;

public class FriendRefreshItemWaitBean {
    public String sendUserId;
    public boolean isNewMessage;

    public FriendRefreshItemWaitBean(String sendUserId, boolean isNewMessage) {
        this.sendUserId = sendUserId;
        this.isNewMessage = isNewMessage;
    }
}
