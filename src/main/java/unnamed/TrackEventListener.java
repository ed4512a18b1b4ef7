/*
 * Declares track event callbacks. Add, remove, enable and update events carry a RefreshHeader,
 * while select, change, size and mute events carry a RefreshFooter. Add and remove events also
 * report an index and a count.
 */
package unnamed;

public interface TrackEventListener extends BaseRefreshListener, FooterMode {

    void onTrackAdded(RefreshHeader track, int index, int count);
    void onTrackRemoved(RefreshHeader track, int index, int count);
    void onTrackEnabled(RefreshHeader track, boolean enabled);

    void onTrackSelected(RefreshFooter track, int audioTrackId, int subtitleTrackId);
    void onTrackChanged(RefreshFooter track, boolean hasDolbyVision, float mimeType, int i, int maxSubscriptionKeepingDuration, int canReplaceForSequence);
    void onTrackSizeChanged(RefreshFooter track, int width, int height);
    void onTrackMuted(RefreshFooter track, boolean muted);

    void onTrackUpdated(RefreshHeader track, boolean hasDolbyVision, float mimeType, int i, int maxSubscriptionKeepingDuration, int canReplaceForSequence);

}
