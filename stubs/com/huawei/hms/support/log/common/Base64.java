// Stand-in for the Huawei HMS log Base64: encodes bytes as Base64 text.
package com.huawei.hms.support.log.common;

public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
