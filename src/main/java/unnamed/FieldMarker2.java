/*
 * Marker annotation for fields with source retention, so the compiler drops it and reflection
 * never sees it.
 */
package unnamed;
import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/**
 * Both Java and Kotlin meta-annotations are set, so either compiler applies the same target and
 * retention.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
public @interface FieldMarker2 {
}
