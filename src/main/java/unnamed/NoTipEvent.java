package unnamed;

/** The user asked not to be shown the gift history tip again. */
public class NoTipEvent {
}
