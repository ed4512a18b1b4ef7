package unnamed;

/**
 * A marker interface with no members, restricted to use within its own library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
