/*
 * Declares an annotation for fields and methods that carries one boolean flag, defaulting to
 * false, and is kept in class files but not at run time, under both Java and Kotlin rules.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.FUNCTION})
public @interface AutoGenerate {

    boolean autoGenerate() default false;

}
