/*
 * Holds two push-service broadcast action strings as public static mutable fields.
 */
package unnamed;

/**
 * 消息推送
 */
public abstract class XmPushActions {
    public static String UNINSTALL_ACTION = "com.xiaomi.xmsf.push.UNINSTALL";
    public static String PACKAGE_DATA_CLEARED_ACTION = "com.xiaomi.xmsf.push.PACKAGE_DATA_CLEARED";
}
