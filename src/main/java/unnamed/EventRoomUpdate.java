package unnamed;

/** The room changed; overlay slices refresh. */
public class EventRoomUpdate {
}
