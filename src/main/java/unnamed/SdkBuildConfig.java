/*
 * Fixed build constants naming the module, package, flavor and version of a release build with
 * debugging off.
 */
package unnamed;

public final class SdkBuildConfig {
    public static final String APP_PACKAGE = "com.bytedance.sdk.open.aweme";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "chinaexternal";
    public static final String MODULE_NAME = "opensdk-common";
    public static final String VERSION_NAME = "0.2.0.10";
}
