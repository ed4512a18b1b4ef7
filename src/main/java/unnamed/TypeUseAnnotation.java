package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Java target allows no Java use. MetaTarget names the only target.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@MetaRetention(RetentionLevel.BINARY)
@MetaTarget(allowedTargets = TargetKind.TYPE_PARAMETER)
public @interface TypeUseAnnotation {
}
