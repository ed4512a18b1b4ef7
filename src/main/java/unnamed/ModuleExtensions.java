/*
 * Annotation for types that lists extension names and module names; both arrays default to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With CLASS retention the annotation is kept in class files but is not visible through runtime
 * reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ModuleExtensions {
   String[] extensions() default {};
   String[] modules() default {};
}
