/*
 * Declares an empty interface that only inherits RoomBridge's members.
 */
package unnamed;

public interface MarkerInterface2 extends RoomBridge {
}
