package unnamed;

/** The friend list changed; userId > 0: only that friend was removed. */
public class FriendChangeEvent {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
