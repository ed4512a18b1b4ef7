/*
 * Runtime-retained, documented opt-in marker meta-annotated with OptInMarker. Its empty Java
 * @Target allows no Java declaration sites, while the Kotlin @Target allows only properties.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@OptInMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
public @interface PropertyMarker {
}
