package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable by reflection at runtime. value has no default, so every
 * use must supply it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@KotlinRetention(AnnotationRetention.BINARY)
@MustBeDocumented
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.FIELD})
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface ExperimentalApi7 {
    String value();
}
