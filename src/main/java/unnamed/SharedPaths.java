/*
 * Holds one Path instance that every caller shares, through the field or through getPath.
 */
package unnamed;

import android.graphics.Path;
import org.jetbrains.annotations.NotNull;

public final class SharedPaths {

    @NotNull
    public static final Path PATH = new Path();

    @NotNull
    public static final Path getPath() {
        return PATH;
    }
}
