/*
 * Empty marker interface restricted to use within the same library.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
