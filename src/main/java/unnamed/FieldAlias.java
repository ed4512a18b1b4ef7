package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

/**
 * Kept in the class file but not visible through reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@BinaryRetention(AnnotationRetention.BINARY)
@AllowedTargets(allowedTargets = {AnnotationTargetType.FIELD, AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY_GETTER, AnnotationTargetType.PROPERTY_SETTER})
public @interface FieldAlias {
    String value();
}
