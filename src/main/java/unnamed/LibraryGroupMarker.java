/*
 * An empty marker interface whose use is limited by RestrictTo to code in the same library group.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {

}
