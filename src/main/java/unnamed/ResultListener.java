/*
 * Listener with two nullable hooks, called at the start and at the end of an event.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface ResultListener {
    void onEventStart(@Nullable ItemTouchListener fileTask);

    void onEventEnd(@Nullable ItemTouchCallbacks info);
}
