package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Java target list and the Kotlin TYPE target limit it to Kotlin types. It is kept in
 * class files but cannot be read at runtime.
 */
@Target({})
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
public @interface ClassRetainedMarker2 {
}
