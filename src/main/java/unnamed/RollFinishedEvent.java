package unnamed;

/** A roll of the roll machine finished and its goods are in the backpack. */
public final class RollFinishedEvent {
}
