package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * File-level annotation with no Java targets, discarded at compile time.
 */
@KotlinTarget(allowedTargets = AnnotationTarget.FILE)
@Target({})
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceAnnotation {
}
