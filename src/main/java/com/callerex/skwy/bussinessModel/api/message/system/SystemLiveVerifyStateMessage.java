/*
 * Holds a single valid type behind a getter. Nothing in this class sets it.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

public class SystemLiveVerifyStateMessage {
    private int validType;

    public int getValidType() {
        return validType;
    }
}
