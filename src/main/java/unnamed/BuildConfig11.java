/*
 * Compile-time constants for a non-debug release build of a library, with an empty flavor and
 * version code one.
 */
package unnamed;

public final class BuildConfig11 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.makeramen.roundedimageview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "2.3.0";
  public static final int VERSION_CODE = 1;
}
