package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/**
 * The empty Java target allows no Java use. MetaTarget names the only target.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@MetaRetention(RetentionLevel.BINARY)
@MetaTarget(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
public @interface TypeUseAnnotation {
}
