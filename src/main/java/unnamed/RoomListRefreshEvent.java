package unnamed;

/** Posted when FriendRoomManager has replaced its friends' rooms. */
public class RoomListRefreshEvent {
}
