package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime for reflection and allowed on classes only.
 */
@ExperimentalApi5
@KotlinRetention(AnnotationRetention.RUNTIME)
@KotlinTarget(allowedTargets = AnnotationTargetType.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeMarker3 {
}
