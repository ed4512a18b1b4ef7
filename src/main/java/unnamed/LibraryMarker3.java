package unnamed;
import androidx.annotation.RestrictTo;

// Marker interface restricted to library use.
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker3 {}
