/*
 * Event carrying the added friend's user id and a fromMessage flag.
 */
package unnamed;

public class FriendAddedEvent {
    public final int userId;
    public final boolean fromMessage;

    public FriendAddedEvent(int userId, boolean fromMessage) {
        this.userId = userId;
        this.fromMessage = fromMessage;
    }
}
