package unnamed;

/** Release the room gift show view (its queues and animations), e.g. when the room page goes away. */
public class GiftShowReleaseEvent {
}
