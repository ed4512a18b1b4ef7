/*
 * Carries one flag, showRed, fixed at construction and read through isShowRed.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

public class SystemWarOrderLevelUpgrade {
    private boolean showRed;

    public boolean isShowRed() {
        return showRed;
    }

    public SystemWarOrderLevelUpgrade(boolean showRed) {
        this.showRed = showRed;
    }
}
