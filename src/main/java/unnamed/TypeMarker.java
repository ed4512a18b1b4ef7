/*
 * Marker annotation with no members, kept at runtime for reflection and usable on classes and type
 * uses, and from Kotlin on properties.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(allowedTargets = { AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.CLASS })
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.TYPE_USE })
public @interface TypeMarker { }
