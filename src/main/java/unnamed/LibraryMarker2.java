package unnamed;

/**
 * Marker interface with no members, limited to library scope.
 */
@RestrictScope(RestrictScope.Scope.LIBRARY)
public interface LibraryMarker2 {
}
