/*
 * Holds a host mic id behind a getter. Nothing in this class sets it.
 */
package com.callerex.skwy.bussinessModel.api.message.room;

public class RcHostMicUpdateMessage {
    private int hostMicId;

    public int getHostMicId() {
        return hostMicId;
    }
}
