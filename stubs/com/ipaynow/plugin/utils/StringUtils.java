// Stand-in for the IPayNow payment SDK's StringUtils.
package com.ipaynow.plugin.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** Parses "k1=v1&k2=v2", decoding the values when decode is set. */
    public static HashMap<String, String> parseFormString(String form, boolean decode) {
        HashMap<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                map.put(pair.substring(0, eq), decode ? Uri.decode(value) : value);
            }
        }
        return map;
    }
}
