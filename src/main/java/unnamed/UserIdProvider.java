/*
 * Supplies a non-null user id and receives events as an id and a label, either of which may be
 * null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserIdProvider {
    @NonNull
    String getUserId();

    void onEvent(@Nullable String event_id, @Nullable String label);
}
