package unnamed;

/** A message was appended to RoomMessageManager's list; the message views insert it and scroll. */
public class RoomListRefreshEvent2 {
}
