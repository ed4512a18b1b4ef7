package unnamed;

/** The room notices should be rebuilt (RoomMessageManager.refreshNotices). */
public class NoticesRefreshEvent {
}
