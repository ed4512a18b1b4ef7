package unnamed;

/** The signed-in user sent the first public-screen message since the slice opened. */
public class FirstMessageSentEvent {
}
