// Stand-in for the OPPO push SDK's BaseMode: a push message of some type.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
