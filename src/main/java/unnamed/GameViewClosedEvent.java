package unnamed;

/** Posted after the room's full-screen game view is closed. */
public class GameViewClosedEvent {
}
