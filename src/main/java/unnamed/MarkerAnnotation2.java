package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on other annotation types; kept in class files but not visible through runtime
 * reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinRetention(RetentionKind.BINARY)
@DocumentedMarker
@KotlinTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@SinceVersion(version = "1.8")
@AnnotationMarker
public @interface MarkerAnnotation2 {
}
