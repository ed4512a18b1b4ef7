package unnamed;

import java.util.List;

/**
 * getChildren may return null, so traversal must check before iterating.
 */
public abstract class TreeNode {

    /**
     * Returns tree model nodes if any.
     */
    @Nullable3
    public abstract List<TreeNode> getChildren();
}
