/*
 * Marks fields, methods and Kotlin property getters as experimental API and requires a value
 * string. The marker is kept in class files but not at runtime, is included in generated docs, and
 * is restricted to the library group prefix.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.FIELD})
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface ExperimentalApi7 {
    // Required element, so every use must supply a string.
    String value();
}
