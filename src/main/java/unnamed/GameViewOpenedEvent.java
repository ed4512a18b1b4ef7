package unnamed;

/** Posted after the room's full-screen game view is opened. */
public class GameViewOpenedEvent {
}
