package unnamed;

/** The current room's game was closed; posted after the RoomInfoEvent carrying the room without it. */
public class RoomGameClearedEvent {
}
