package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Opt-in marker for functions. It is kept in class files but is not visible through runtime
 * reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinRetention(AnnotationRetention.BINARY)
@OptInMarker
@KotlinTarget(allowedTargets = AnnotationTarget.FUNCTION)
public @interface MethodMarker {
}
