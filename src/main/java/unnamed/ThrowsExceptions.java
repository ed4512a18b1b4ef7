/*
 * Declares a source-retained annotation for methods, constructors and Kotlin functions or
 * accessors that lists Throwable classes; it is dropped at compile time and cannot be read by
 * reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR}
)
public @interface ThrowsExceptions {
   // Has no default, so every use must name the classes, e.g. exceptionClasses =
   // {IOException.class}.
   Class<? extends Throwable>[] exceptionClasses();
}
