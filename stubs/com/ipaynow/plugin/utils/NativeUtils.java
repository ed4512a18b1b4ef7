// Stand-in for the IPayNow payment SDK's NativeUtils: its native key store isn't here, so no content is known.
package com.ipaynow.plugin.utils;

public class NativeUtils {
    public static String getContent(String key) {
        return "";
    }
}
