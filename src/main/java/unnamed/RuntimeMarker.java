/*
 * Declares a documented annotation for classes only, kept at runtime, with matching Kotlin
 * retention and target metadata. It is itself marked with OptInMarker and declares Kotlin 1.5 as
 * its starting version.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@OptInMarker
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
@SinceKotlin(version = "1.5")
public @interface RuntimeMarker {
}
