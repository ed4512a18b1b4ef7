package unnamed;

/** The current user's room-admin status changed: status 1 added as admin, 2 removed. */
public class RoomAdminChangedEvent {
    public final int status;

    public RoomAdminChangedEvent(int status) {
        this.status = status;
    }
}
