/*
 * Defines an annotation that holds a replacement expression and the imports it needs. Its empty
 * target lists allow it only as a member value inside other annotations. It is kept in class files
 * but not at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = {})
public @interface ReplaceWith {
    String expression();

    String[] imports();
}
