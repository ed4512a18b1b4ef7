/*
 * Read-only view of start and end margins and paddings plus an expanded flag, restricted to its
 * library group.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SliceMetrics {

    int getMarginStart();

    int getMarginEnd();

    int getPaddingStart();

    int getPaddingEnd();

    boolean isExpanded();
}
