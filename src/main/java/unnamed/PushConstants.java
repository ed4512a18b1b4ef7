/*
 * Fixed library and build constants; all are compile-time constants, so Java inlines their values
 * into callers.
 */
package unnamed;

public final class PushConstants {

    public static final String EMPTY_VALUE = "";

    public static final boolean DEBUG_ENABLED = false;

    public static final int LIB_VERSION = 1;

    public static final String LIB_FILE_NAME = "1.0.0.1.jar";

    public static final String BUILD_TYPE = "release";

    public static final String VIVO_IDENTIFIER_PACKAGE = "com.vivo.identifier";
}
