package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in the class file but does not expose it through runtime
 * reflection.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@KotlinRetention(AnnotationRetentionType.BINARY)
@KotlinDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinTarget(
    allowedTargets = {
        AnnotationTargetType.CLASS,
        AnnotationTargetType.FUNCTION,
        AnnotationTargetType.PROPERTY,
        AnnotationTargetType.TYPE
    }
)
public @interface Suppress {
    // Defaults to true, so a bare @Suppress means suppress is true.
    boolean suppress() default true;
}
