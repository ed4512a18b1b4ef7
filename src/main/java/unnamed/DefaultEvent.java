package unnamed;

/** A bus event without data (RelationWallFragment2.postDefaultEvent). */
public final class DefaultEvent {
}
