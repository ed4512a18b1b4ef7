package unnamed;

/**
 * Marker interface with no members of its own; it only extends IteratorMarker.
 */
public interface RoomBridge extends IteratorMarker {
}
