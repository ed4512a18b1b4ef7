package unnamed;
import androidx.annotation.Nullable;

/**
 * Final holder with a single static helper.
 */
public final class NullUtils {
    // Always returns null, whatever the argument.
    @Nullable
    @ApiMarker
    public static final Object nullify(@Nullable Object value) {
        return null;
    }
}
