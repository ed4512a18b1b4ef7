package unnamed;

/** Friends' active times changed; the room invite list reloads its friends. */
public class RoomRefreshEvent {
}
