/*
 * Meta-annotation, allowed only on other annotation types and kept only in source for both Java
 * and Kotlin, that carries two booleans and an int array, defaulting to false, false and empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface FlagValues {

    boolean flag() default false;

    boolean open() default false;

    int[] value() default {};
}
