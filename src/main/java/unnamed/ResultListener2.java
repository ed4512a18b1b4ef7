/*
 * Callback that receives a layout context together with its list of child items.
 */
package unnamed;

import java.util.List;

public interface ResultListener2 {
    void onResult(LayoutContext layoutContext, List<ChildItem> list);
}
