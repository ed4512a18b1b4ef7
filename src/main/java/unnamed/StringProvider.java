/*
 * Supplies one string value that may be null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

public interface StringProvider {
    @Nullable
    String getValue();
}
