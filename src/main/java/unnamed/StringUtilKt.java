/*
 * Returns the getName() value of a Retrofit Invocation, or null when the invocation itself is
 * null.
 */
package unnamed;
import androidx.annotation.Nullable;
import retrofit2.Invocation;

public final class StringUtilKt {
    @Nullable
    public static final String nameOrNull(@Nullable Invocation<?> $this$nameOrNull) {
        if ($this$nameOrNull != null) {
            return $this$nameOrNull.getName();
        }
        return null;
    }
}
