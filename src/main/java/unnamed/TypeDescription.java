/*
 * Type-use annotation carrying an optional string, empty by default; kept in class files but not
 * readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
public @interface TypeDescription {
    @org.jetbrains.annotations.NonNls
    String value() default "";
}
