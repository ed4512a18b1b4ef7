package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation is kept in class files but is not visible at runtime. It applies only to classes
 * and methods.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(
   allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION}
)
@MarkerAnnotation
public @interface InternalMarker {
}
