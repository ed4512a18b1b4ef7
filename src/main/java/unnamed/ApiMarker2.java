/*
 * Marker interface that only extends ApiMarker and adds no members.
 */
package unnamed;

public interface ApiMarker2 extends ApiMarker {
}
