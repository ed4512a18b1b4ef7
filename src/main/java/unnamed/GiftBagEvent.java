package unnamed;

/** Contract gifts were queued in RoomMessageManager; the message views show their dialogs. */
public class GiftBagEvent {
}
