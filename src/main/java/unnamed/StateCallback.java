/*
 * Receives one report per call: an event name and four int values.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface StateCallback {
    void onReport(@NotNull String eventName, int code, int savedDays, int maxFavorCount, int topCardId);
}
