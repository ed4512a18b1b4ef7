/*
 * Gives empty bodies to the refresh, load-more, state-change and track callbacks of
 * TrackEventListener and TripleCallback. An instance can be registered wherever either listener
 * type is needed, and it ignores whatever it is told.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 空回调
 */

public class NoOpPanelListener implements TrackEventListener, TripleCallback {

    @Override
    public void onRefresh(@NonNull RefreshLayout panelTrack) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout panelTrack) {
    }

    @Override
    public void onTrackAdded(RefreshHeader panelItem, int iconId, int faceId) {
    }

    @Override
    public void onTrackRemoved(RefreshHeader panelItem, int iconId, int faceId) {
    }

    /**
     * Both the previous and the new state are ignored, so no transition is recorded.
     */
    @Override
    public void onEvent(@NonNull RefreshLayout panelNode, @NonNull RefreshState previousState, @NonNull RefreshState newState) {
    }

    /**
     * Parameter names may differ from the interfaces'. Only the types and their order must match.
     */
    @Override
    public void onTrackChanged(RefreshFooter panelView, boolean userCall,
                               float slideOffset, int left, int top, int right) {
    }

    /**
     * The parameter names differ from onTrackChanged, but only the types and their order have to
     * match the interface.
     */
    @Override
    public void onTrackUpdated(RefreshHeader panelItem, boolean userCall,
                               float slideOffset, int top, int windowState, int trackIndex) {
    }

    @Override
    public void onTrackSizeChanged(RefreshFooter panelView, int width, int height) {
    }

    @Override
    public void onTrackEnabled(RefreshHeader panelItem, boolean disable) {
    }

    @Override
    public void onTrackMuted(RefreshFooter panelView, boolean disable) {
    }

    /**
     * Like every method here, it changes no state, so one instance can be shared by several
     * sources.
     */
    @Override
    public void onTrackSelected(RefreshFooter panelView, int itemId, int view) {
    }
}
