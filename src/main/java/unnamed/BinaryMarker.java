package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin can place it on types only. It is kept in class files but not at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
public @interface BinaryMarker {
}
