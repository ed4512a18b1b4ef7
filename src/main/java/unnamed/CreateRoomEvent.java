package unnamed;

/** Asks the home screen to open room creation. */
public class CreateRoomEvent {
}
