package unnamed;

/** Posted by AttrManager when the luck tree goods resource changed. */
public class LuckTreeUpdateEvent {
}
