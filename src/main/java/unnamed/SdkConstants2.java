/*
 * Build constants for an SDK package: its name, a deprecated alias with the same value, a release
 * build type, debug off, an empty flavor, and version values.
 */
package unnamed;

/**
 * sdk常量类
 */
public final class SdkConstants2 {

    public static final String PACKAGE_NAME = "com.heytap.mcssdk";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.heytap.mcssdk";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3503;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "3.5.3";
}
