/*
 * Annotation for classes that carries a list of string tags. It is kept in the class file but is
 * not visible at run time (CLASS retention in Java, BINARY in Kotlin) and is marked as available
 * from Kotlin 1.8.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.CLASS
)
@SinceKotlin(version = "1.8")
public @interface PackageTags {
	String[] value();
}
