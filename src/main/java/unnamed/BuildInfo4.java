/*
 * Constants fixed at build time for a release build: debug off, empty flavor, version code 1,
 * version name 1.0.
 */
package unnamed;

public final class BuildInfo4 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.linjiang.pandora";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
