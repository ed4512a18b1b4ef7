package unnamed;

/** The signed-in user left the room (AudioRoomManager2.cleanupRoom). */
public class RoomExitEvent {
}
