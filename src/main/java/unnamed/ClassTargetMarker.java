package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not at runtime, and allowed on classes only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MustBeDocumented
@KotlinRetention(AnnotationRetention.BINARY)
@ExperimentalApi
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
public @interface ClassTargetMarker {
    /**
     * Has no default, so every use must name a class.
     */
    Class<?> forClass();
}
