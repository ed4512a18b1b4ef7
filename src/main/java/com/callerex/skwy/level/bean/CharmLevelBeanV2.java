/*
 * Carries one ico string, exposed by a getter only.
 */
package com.callerex.skwy.level.bean;

public class CharmLevelBeanV2 {
    private String ico;

    public String getIco() {
        return ico;
    }
}
