// Stand-in for the antifake library's EmulatorDetectUtil (OooO0O0 is its obfuscated second check): no device is taken for an emulator.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }

    public static boolean OooO0O0(Context context) {
        return false;
    }
}
