/*
 * Annotation that marks a value as limited to a numeric range. It is kept in class files but not
 * at runtime. With no arguments it is unbounded, with both ends inclusive.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@OptInMarker
@AllowedTargets(
    allowedTargets = {
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.ANNOTATION_CLASS
    }
)
public @interface Range3 {
    // -1/0.0 evaluates to negative infinity, so by default there is no lower bound.
    double from() default -1/0.0;
    // 1/0.0 evaluates to positive infinity, so by default there is no upper bound.
    double to() default 1/0.0;
    boolean fromInclusive() default true;
    boolean toInclusive() default true;
}
