/*
 * Holds a verify state behind a getter, next to a public message id.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

public class ImTextVerifyMessage {
    private int state;
    public int messageId;

    public int getState() {
        return state;
    }
}
