package unnamed;

/**
 * It has no state, and onEvent has no side effect.
 */
public final class GiftPanelCallback {
    public void onEvent(PanelEvent event) {
        // The event is intentionally ignored.
    }
}
