package unnamed;

/**
 * Release Listener.
 */
public interface ReleaseListener {
    /**
     * Callback with no arguments and no result, run on release.
     */
    @BinaryTargetMarker
    void onRelease();
}
