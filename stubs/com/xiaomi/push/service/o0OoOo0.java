// Stand-in for the Xiaomi push SDK's device id helper (obfuscated name o0OoOo0): OooO0Oo gives the device's id.
package com.xiaomi.push.service;

import android.content.Context;
import android.provider.Settings;

public class o0OoOo0 {
    public static String OooO0Oo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
