package unnamed;

/** Asks the room's game slice to start its game (GameWebSlice plays it when the room supports games). */
public class GameStartEvent {
}
