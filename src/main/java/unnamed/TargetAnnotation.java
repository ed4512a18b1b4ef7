package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention means the marker is dropped at compile time and cannot be seen by reflection.
 * Targets are listed for both Java and Kotlin.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@KotlinRetention(AnnotationRetention.SOURCE)
@KotlinTarget(
   allowedTargets = {AnnotationTargetType.ANNOTATION_CLASS, AnnotationTargetType.CLASS, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY_GETTER, AnnotationTargetType.PROPERTY_SETTER, AnnotationTargetType.VALUE_PARAMETER, AnnotationTargetType.FIELD}
)
public @interface TargetAnnotation {
}
