/*
 * Declares a marker annotation usable only on Kotlin types: the empty Java target allows no Java
 * declarations, and both retentions keep it in class files but not at runtime.
 */
package unnamed;
import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface KotlinTypeMarker {

}
