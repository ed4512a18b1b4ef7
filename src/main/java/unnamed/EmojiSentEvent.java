package unnamed;

/** The user's own emoji was sent; result is the server's outcome (dice points, etc.). */
public class EmojiSentEvent {
    public final int emojId;
    public final int result;

    public EmojiSentEvent(int emojId, int result) {
        this.emojId = emojId;
        this.result = result;
    }
}
