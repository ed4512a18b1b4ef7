package unnamed;

/** A friend relation was removed; FriendManager drops userId from its list. */
public class FriendRemoveEvent {
    public final int userId;

    public FriendRemoveEvent(int userId) {
        this.userId = userId;
    }
}
