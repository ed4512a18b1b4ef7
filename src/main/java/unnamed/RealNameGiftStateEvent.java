package unnamed;

/** Posted by UserManager when the real-name gift state changes. */
public class RealNameGiftStateEvent {
}
