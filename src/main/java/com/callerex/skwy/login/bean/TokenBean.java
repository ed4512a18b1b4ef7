/*
 * Holds authorization and token strings, a teenage-mode flag and a nested third-party token pair.
 * Both classes are Serializable with fixed serialVersionUID values, so serialized forms stay
 * readable after compatible field changes.
 */
package com.callerex.skwy.login.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {
    private static final long serialVersionUID = -5015828017162850268L;
    public String authorization;
    public String token;
    public ThirdTokenInfoBean thirdTokenInfo;
    public boolean teenageMode;//false 为非青少年模式

    public static class ThirdTokenInfoBean implements Serializable {
        private static final long serialVersionUID = -8254264393378398342L;
        public String thirdToken;
        public String thirdUserKey;
    }
}
