/*
 * Declares a memberless marker annotation for types, methods, constructors, parameters and other
 * annotations, with Kotlin targets also covering property getters and setters. Class-level
 * (binary) retention keeps it in compiled class files but not visible through runtime reflection,
 * and it is included in generated documentation.
 */
package unnamed;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@java.lang.annotation.Documented
@java.lang.annotation.Retention(value=java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(value={java.lang.annotation.ElementType.TYPE, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PARAMETER, java.lang.annotation.ElementType.CONSTRUCTOR, java.lang.annotation.ElementType.ANNOTATION_TYPE})
@Retention(value=kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@Target(allowedTargets={kotlin.annotation.AnnotationTarget.FUNCTION, kotlin.annotation.AnnotationTarget.PROPERTY_GETTER, kotlin.annotation.AnnotationTarget.PROPERTY_SETTER, kotlin.annotation.AnnotationTarget.CONSTRUCTOR, kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS, kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.VALUE_PARAMETER})
public @interface MarkerAnnotation {
}
