package unnamed;

/** Posted by GiftBagManager when the gift bag state changes. */
public final class GiftBagRefreshEvent {
}
