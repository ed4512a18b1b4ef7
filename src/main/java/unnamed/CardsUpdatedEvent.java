package unnamed;

/** The liar bar hand was reloaded (LiarGameManager); GamePlayingSlice redraws the cards. */
public class CardsUpdatedEvent {
}
