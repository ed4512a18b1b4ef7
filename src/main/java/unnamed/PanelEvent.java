package unnamed;

/** What GiftPanelCallback.onEvent receives (it carries nothing the callers read). */
public final class PanelEvent {
}
