/*
 * Fixed constants for a non-debug release build of this module.
 */
package unnamed;

public final class ModuleBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "app.brarator";
  public static final String buildType = "release";
}
