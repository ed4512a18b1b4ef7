package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this marker visible to reflection. It carries OptInMarker at level
 * ERROR.
 */
@Retention(RetentionPolicy.RUNTIME)
@OptInMarker(level = OptInMarker.Level.ERROR)
public @interface ApiErrorAnnotation {
}
