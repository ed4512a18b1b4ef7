package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

/**
 * Applies to classes only. It is kept in class files but not visible through reflection at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetentionKind.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTargetKind.CLASS)
@SinceKotlin(version = "1.3")
public @interface ClassMarker {
}
