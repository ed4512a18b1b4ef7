/*
 * Receives notices of finished layouts, data changes, scroll start and end, anchor moves and
 * updates, removed rows and relayout requests.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface LayoutEventListener {
    void onLayoutCompleted();

    void onDataSetChanged();

    void onScrollStart();

    void onScrollEnd();

    void onAnchorChanged(int anchorItemPos);

    void onAnchorStateUpdated(AnchorViewState anchorViewState);

    void onRowRemoved(int rowNumber);

    void onRelayoutRequested();
}
