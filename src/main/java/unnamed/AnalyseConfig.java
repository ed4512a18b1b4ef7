/*
 * Holds three compile-time constants: a disabled flag, a build mode and a package name.
 */
package unnamed;

public final class AnalyseConfig {
    public static final boolean ENABLED = false;
    public static final String BUILD_MODE = "release";
    public static final String ANALYSE_PACKAGE = "com.lib.analyse";
}
