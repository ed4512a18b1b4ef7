package unnamed;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Restricted to the library group prefix, so it is not public API.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LibraryGroupProvider {
    /**
     * Returns the group name, or null if there is none.
     */
    @Nullable
    CharSequence getGroupName();
}
