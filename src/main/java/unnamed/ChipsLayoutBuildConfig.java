/*
 * Compile-time constants for a release build of a chips layout manager library, with debug mode
 * and tests switched off.
 */
package unnamed;

public final class ChipsLayoutBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.beloo.widget.chipslayoutmanager";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_SUFFIX = "";
  public static final String VERSION_NAME = "0.3.6";
  public static final int VERSION_CODE = 10;

  public static final boolean ENABLE_TESTS = false;
}
