/*
 * Implements ResultListener2 by ignoring every task and result list it receives.
 */
package unnamed;

import java.util.List;

public class NoOpListener implements ResultListener2 {
    @Override
    public void onResult(FilterEvent task, List<ChildItem> results) {
        // 不做任何处理
    }
}
