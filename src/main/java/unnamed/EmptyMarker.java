/*
 * Declares an empty interface carrying InterfaceMarker, with no members to implement.
 */
package unnamed;

@InterfaceMarker
public interface EmptyMarker {}
