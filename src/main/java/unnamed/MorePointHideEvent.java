package unnamed;

/** Hide the red point on the room info bar's more button. */
public class MorePointHideEvent {
}
