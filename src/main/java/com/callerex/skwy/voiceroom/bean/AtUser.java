/*
 * Public mutable triple of a position, a len and a long userId.
 */
package com.callerex.skwy.voiceroom.bean;

public class AtUser {
    public int position;
    public int len;
    public long userId;
}
