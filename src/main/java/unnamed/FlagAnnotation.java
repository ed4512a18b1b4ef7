/*
 * Defines a source-only meta-annotation that Java and Kotlin allow only on other annotation types.
 * It carries two boolean switches that default to false and a long array that defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    allowedTargets = {
        AnnotationTarget.ANNOTATION_CLASS
    }
)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface FlagAnnotation {
    boolean flag() default false;

    boolean open() default false;

    long[] value() default {};
}
