package unnamed;

/** The signed-in user opened the room's public screen (CloseMessagePresenter). */
public class SelfRoomJoinEvent {
}
