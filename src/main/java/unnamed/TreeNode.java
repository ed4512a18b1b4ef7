package unnamed;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * getChildren may return null, so traversal must check before iterating.
 */
public abstract class TreeNode {

    /**
     * Returns tree model nodes if any.
     */
    @Nullable
    public abstract List<TreeNode> getChildren();
}
