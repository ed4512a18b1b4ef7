/*
 * Runtime-retained marker annotation: the empty Java target bars every Java declaration, while
 * Kotlin may place it on types.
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
@AnnotationMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface Marker5 {
}
