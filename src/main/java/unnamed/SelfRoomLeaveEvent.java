package unnamed;

/** The signed-in user closed the room's public screen (CloseMessagePresenter). */
public class SelfRoomLeaveEvent {
}
