/*
 * Predicate contract: reports whether a possibly null value is accepted.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface ItemFilter {
    boolean matches(@Nullable Object value);
}
