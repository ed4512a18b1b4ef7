package unnamed;

/** Posted when RoomHostManager's host list has been (re)loaded. */
public final class RoomHostRefreshEvent {
}
