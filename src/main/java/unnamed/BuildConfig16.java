/*
 * Fixed build constants: a release build type with debugging off, plus one library name string.
 */
package unnamed;

public final class BuildConfig16 {

  public static final boolean DEBUG = false;

  public static final String LIB_SIGN_NAME = "app.lib.sign";

  public static final String BUILD_TYPE = "release";

}
