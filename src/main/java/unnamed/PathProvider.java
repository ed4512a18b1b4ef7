package unnamed;

import android.graphics.Path;

/**
 * A TreeNode2 that also exposes a Path through getPath.
 */
public interface PathProvider extends TreeNode2 {
    Path getPath();
}
