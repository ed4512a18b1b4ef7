package unnamed;

/** RoomMessageManager's list changed as a whole (several rows added, removed or cleared). */
public class GiftListRefreshEvent {
}
