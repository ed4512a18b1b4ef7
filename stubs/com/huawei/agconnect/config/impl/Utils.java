// Stand-in for the Huawei AGConnect config Utils (members under their obfuscated names).
package com.huawei.agconnect.config.impl;

import java.io.Closeable;
import java.io.IOException;

import unnamed.Region2;

public class Utils {
    /** Closes quietly. */
    public static void OooO00o(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The config key of a path: the path with a leading '/'. */
    public static String OooO0OO(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    /** The route region named by the config's region code; UNKNOWN when it names none. */
    public static Region2 OooO0Oo(String region, String gatewayUrl) {
        for (Region2 r : new Region2[]{Region2.CN, Region2.DE, Region2.RU, Region2.SG}) {
            if (r.getCountryCode().equalsIgnoreCase(region)) {
                return r;
            }
        }
        return Region2.UNKNOWN;
    }
}
