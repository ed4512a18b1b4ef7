/*
 * Declares an empty marker annotation that is kept in class files but not visible at runtime; its
 * Java target list is empty, so Java code cannot place it on any declaration, while Kotlin may
 * apply it to types.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface ClassRetainedMarker2 {
}
