package unnamed;

/** Posted by GiftRankShareDialog whenever it is dismissed. Carries no data. */
public class GiftRankDismissEvent {
}
