/*
 * Build constants for the data binding library package, marking the build as release with
 * debugging off.
 */
package unnamed;

public final class DataBindingConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String LIBRARY_PACKAGE = "androidx.databinding.library";
}
