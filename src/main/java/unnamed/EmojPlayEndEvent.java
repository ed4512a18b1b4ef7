package unnamed;

/** The emoji queue of the user's own mic has finished playing. */
public class EmojPlayEndEvent {
}
