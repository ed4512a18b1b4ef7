package unnamed;

/** Asks the room to close its game view and rebuild its pages. */
public class GameCloseEvent {
}
