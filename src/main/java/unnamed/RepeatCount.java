/*
 * Declares a runtime-retained, documented annotation with a required int count. The empty Java
 * target list means it can be placed only on Kotlin types, and it carries OptInMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.TYPE
)
@SinceKotlin(
        version = "1.7"
)
@OptInMarker
@Documented
public @interface RepeatCount {
    int count();
}
