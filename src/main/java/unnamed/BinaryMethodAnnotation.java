/*
 * Marker annotation for methods and Kotlin functions, kept in compiled class files but not visible
 * through reflection at run time, declared with both Kotlin and Java retention and target.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = AnnotationTarget.FUNCTION)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@java.lang.annotation.Target({ElementType.METHOD})
public @interface BinaryMethodAnnotation {
}
