package unnamed;

/** Cancels a pending long press in the room. */
public class LongPressCancelEvent {
}
