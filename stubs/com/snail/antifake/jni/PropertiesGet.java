// Stand-in for the antifake library's PropertiesGet (OooO00o under its obfuscated name): reads a system property, "" if unset.
package com.snail.antifake.jni;

public class PropertiesGet {
    public static String getString(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    public static String OooO00o(String key) {
        return getString(key);
    }
}
