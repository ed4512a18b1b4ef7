package unnamed;

/** Asks the room's pages to fetch the room data again. */
public class RoomDataRequestEvent {
}
