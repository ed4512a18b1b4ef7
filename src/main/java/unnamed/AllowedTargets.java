/*
 * Runtime-retained marker for annotation types that lists, as Kotlin AnnotationTarget values, the
 * places an annotation may be used; it is applied to itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@OptInMarker
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface AllowedTargets {
    AnnotationTarget[] allowedTargets();
}
