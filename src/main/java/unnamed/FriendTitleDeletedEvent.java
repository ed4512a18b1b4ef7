package unnamed;

/** A friend title was removed; userId is the friend whose title is gone. */
public class FriendTitleDeletedEvent {
    public final int userId;

    public FriendTitleDeletedEvent(int userId) {
        this.userId = userId;
    }
}
