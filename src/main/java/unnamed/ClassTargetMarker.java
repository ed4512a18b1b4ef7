/*
 * Declares a class-level marker annotation for Java and Kotlin that names another class through
 * its required forClass element. It is kept in class files but not at run time.
 */
package unnamed;
import kotlinx.serialization.ExperimentalSerializationApi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@ExperimentalSerializationApi
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ClassTargetMarker {
    /**
     * Has no default, so every use of the annotation must name a class.
     */
    Class<?> forClass();
}
