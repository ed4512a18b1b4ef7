package unnamed;
import androidx.annotation.NonNull;

/**
 * 空回调
 */

public class NoOpPanelListener implements PanelListener {

    /**
     * Every method ignores its arguments. Extend this class and override only the callbacks you
     * need.
     */
    @Override
    public void onPanelAdded(@NonNull RefreshLayout panelTrack) {
    }

    @Override
    public void onPanelRemoved(@NonNull RefreshLayout panelTrack) {
    }

    @Override
    public void onTrackAdded(PanelItem panelItem, int iconId, int faceId) {
    }

    @Override
    public void onTrackRemoved(PanelItem panelItem, int iconId, int faceId) {
    }

    @Override
    public void onEvent(@NonNull RefreshLayout panelNode, @NonNull PanelSlideOffset previousState, @NonNull PanelSlideOffset newState) {
    }

    /**
     * Parameter names may differ from PanelListener's. Only the types and their order must match.
     */
    @Override
    public void onTrackChanged(PanelView panelView, boolean userCall,
                               float slideOffset, int left, int top, int right) {
    }

    @Override
    public void onTrackUpdated(PanelItem panelItem, boolean userCall,
                               float slideOffset, int top, int windowState, int trackIndex) {
    }

    @Override
    public void onTrackSizeChanged(PanelView panelView, int width, int height) {
    }

    @Override
    public void onTrackEnabled(PanelItem panelItem, boolean disable) {
    }

    @Override
    public void onTrackMuted(PanelView panelView, boolean disable) {
    }

    @Override
    public void onTrackSelected(PanelView panelView, int itemId, int view) {
    }
}
