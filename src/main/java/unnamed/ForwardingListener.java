package unnamed;

import java.util.List;

/**
 * 转发请求
 */

public class ForwardingListener implements ResultListener2 {

    @NonNull1
    public ResultListener2 delegate;
    public ForwardingListener(@NonNull1 ResultListener2 delegate){
        this.delegate=delegate;
    }

    /**
     * Passes the event and list unchanged to the delegate.
     */
    @Override
    public void onResult(FilterEvent event, List<RectIndex> rectIndices) {
        delegate.onResult(event,rectIndices);
    }
}
