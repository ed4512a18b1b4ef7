/*
 * Runtime-retained annotation for classes, methods, constructors and annotation types that carries
 * a deprecation message, an optional Kotlin ReplaceWith suggestion and a Kotlin DeprecationLevel.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;
import kotlin.DeprecationLevel;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@OptInMarker
@AllowedTargets(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPEALIAS})
public @interface DeprecatedNotice {
    // Has no default, so every use of the annotation must supply a message.
    String message();

    kotlin.ReplaceWith replaceWith() default @kotlin.ReplaceWith(expression = "", imports = {});

    // Uses WARNING when a use leaves the level out.
    DeprecationLevel level() default DeprecationLevel.WARNING;
}
