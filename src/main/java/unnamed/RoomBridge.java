/*
 * Declares no members of its own and only extends Kotlin's KMappedMarker marker interface.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface RoomBridge extends KMappedMarker {
}
