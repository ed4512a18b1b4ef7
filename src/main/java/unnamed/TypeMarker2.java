package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible at runtime; classes only.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
public @interface TypeMarker2 {}
