package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies to classes only. It is kept in class files but not visible through reflection at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@KotlinRetention(AnnotationRetentionKind.BINARY)
@KotlinTarget(allowedTargets = AnnotationTargetKind.CLASS)
@SinceVersion(version = "1.3")
public @interface ClassMarker {
}
