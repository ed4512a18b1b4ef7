/*
 * Compile-time constants for a release, non-debug build; the version name is empty and the version
 * code is -1.
 */
package unnamed;

public final class KPSwitchBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE = "cn.dreamtobe.kpswitch";
   public static final String BUILD_TYPE = "release";
   public static final String VERSION_NAME = "";
   public static final int VERSION_CODE = -1;
   public static final String GIT_SHA = "";
}
