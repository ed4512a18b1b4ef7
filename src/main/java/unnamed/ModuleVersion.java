/*
 * Annotation carrying a version string, itself marked with OptInMarker, usable from Java on types,
 * fields, methods and constructors and from Kotlin on the listed targets; it is kept in class
 * files but not at runtime, matching Kotlin's BINARY retention.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
@OptInMarker
@kotlin.annotation.Target(
		allowedTargets = {AnnotationTarget.CLASS,
				AnnotationTarget.PROPERTY,
				AnnotationTarget.FIELD,
				AnnotationTarget.CONSTRUCTOR,
				AnnotationTarget.FUNCTION,
				AnnotationTarget.PROPERTY_GETTER,
				AnnotationTarget.PROPERTY_SETTER,
				AnnotationTarget.TYPEALIAS}
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ModuleVersion {
	// Has no default, so every use must supply a version.
	String version();
}
