package unnamed;

/** The signed-in user entered a room (AudioRoomManager2.onRoomEnter). */
public class SelfJoinRoomEvent {
}
