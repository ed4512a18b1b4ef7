/*
 * Passes each onResult call, with its event and list unchanged, on to the wrapped delegate
 * listener.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * 转发请求
 */

public class ForwardingListener implements ResultListener2 {

    /**
     * Public and not final, so callers may replace the target after construction.
     */
    @NonNull
    public ResultListener2 delegate;
    public ForwardingListener(@NonNull ResultListener2 delegate){
        this.delegate=delegate;
    }

    @Override
    public void onResult(FilterEvent event, List<ChildItem> rectIndices) {
        delegate.onResult(event,rectIndices);
    }
}
