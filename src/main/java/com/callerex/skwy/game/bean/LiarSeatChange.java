/*
 * Read-only pair of two seat codes, sSeatCode and tSeatCode, with getters only.
 */
package com.callerex.skwy.game.bean;

public class LiarSeatChange {
    private int sSeatCode;
    private int tSeatCode;

    public int getSSeatCode() {
        return sSeatCode;
    }

    public int getTSeatCode() {
        return tSeatCode;
    }
}
