/*
 * Compile-time constants for a release build of an SDK: package name, build type, distribution
 * channel, version name and tag, with DEBUG set to false.
 */
package unnamed;

/**
 * 定义项目静态常量
 */
public final class DouyinConstants {
    /**
     * Being static final primitives and strings, these values are inlined into callers at compile
     * time, so changing one means rebuilding the code that reads it.
     */
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.bytedance.sdk.open.douyin";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "chinaexternal";
    public static final String VERSION_NAME = "0.2.0.10";
    public static final String SDK_TAG = "opensdk-china-external";
}
