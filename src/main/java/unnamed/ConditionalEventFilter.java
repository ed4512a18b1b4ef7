/*
 * Passes each result on to the wrapped listener, except that when requireEnabled is true, events
 * whose isEnabled() is false are dropped.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

public class ConditionalEventFilter extends ForwardingListener {

    /**
     * Public and non-final, so changing it affects filtering of later calls.
     */
    public boolean requireEnabled;

    public ConditionalEventFilter(@NonNull ResultListener2 listener, boolean requireEnabled) {
        super(listener);
        this.requireEnabled = requireEnabled;
    }

    @Override
    public void onResult(FilterEvent event, List<ChildItem> edgePoints) {
        if (!this.requireEnabled || event.isEnabled()) {
            super.onResult(event, edgePoints);
        }
    }
}
