package unnamed;

/** A treasure chest was opened: the gift panel and bag lists should reload. */
public class RefreshGiftEvent {
}
