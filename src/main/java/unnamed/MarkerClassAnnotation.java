/*
 * Declares an annotation kept in class files and allowed only on types, holding an array of
 * annotation classes, with matching Kotlin binary-retention and class-target metadata.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.CLASS)
@kotlin.WasExperimental(
        markerClass = {kotlin.ExperimentalSubclassOptIn.class}
)
@kotlin.SinceKotlin(version = "2.1")
public @interface MarkerClassAnnotation {
    // Required element with no default, so every use must list at least an empty array.
    Class<? extends Annotation>[] markerClass();
}
