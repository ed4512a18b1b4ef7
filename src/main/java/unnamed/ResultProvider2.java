/*
 * Supplies an optional TreeNode of options, so callers must handle null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

public interface ResultProvider2 {

    @Nullable
    TreeNode getOptions();
}
