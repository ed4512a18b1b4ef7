package unnamed;

/**
 * Supplies the option tree; implementations may return null, as annotated.
 */
public interface ResultProvider2 {

    @Nullable3
    TreeNode getOptions();
}
