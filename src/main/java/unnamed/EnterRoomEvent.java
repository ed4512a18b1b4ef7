package unnamed;

/** Posted when the app opens the room page for a joined room (AppRouter). */
public class EnterRoomEvent {
}
