package unnamed;

/** EventBus event posted by the room menu: the red dot of the room-decoration item was cleared. */
public class RoomDecorRedPointClearedEvent {
}
