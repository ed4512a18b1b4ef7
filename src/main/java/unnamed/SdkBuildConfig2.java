/*
 * Compile-time constants describing a release build of the SDK: its name, package, version strings
 * and source commit, with debugging off.
 */
package unnamed;

public final class SdkBuildConfig2 {
    public static final String buildType = "release";
    public static final String commitId = "7a055d1-dirty";
    public static final boolean debug = false;
    public static final String packageName = "com.alipay.sdk";
    public static final String sdkName = "alipaySdk";
    public static final String versionName = "15.8.42";
    public static final String versionTag = "h.a.3.8.42";
}
