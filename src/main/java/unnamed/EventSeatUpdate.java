package unnamed;

/** The seats changed; overlay slices refresh. */
public class EventSeatUpdate {
}
