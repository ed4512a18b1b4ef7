package unnamed;

/** Posted when the room's pages should reload what they show. */
public class RoomRefreshEvent2 {
}
