// Stand-in for the app's native request signer (its native library isn't here): it takes no keys and signs nothing,
// so any check of its result fails.
package com.lib.sign;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
    /** Installs the signing keys: refused (-1), there is no signer to take them. */
    public static int func3(Context context, Map<String, String> params, String signKey, String decryptKey) {
        return -1;
    }

    /** The signature of a request: none. */
    public static String func22(String path, TreeMap<String, String> params) {
        return "";
    }
}
