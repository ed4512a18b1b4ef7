package unnamed;

import android.graphics.Path;

public final class SharedPaths {

    @NonNull2
    public static final Path PATH = new Path();

    @NonNull2
    public static final Path getPath() {
        return PATH;
    }
}
