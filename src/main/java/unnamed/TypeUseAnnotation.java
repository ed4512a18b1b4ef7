/*
 * Marker annotation that Java permits on no declaration, while Kotlin allows it only on type
 * parameters with binary retention.
 */
package unnamed;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
public @interface TypeUseAnnotation {
}
