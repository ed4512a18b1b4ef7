/*
 * A deprecated method annotation carrying an array of strings; it is recorded in class files but
 * is not kept at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@Deprecated
public @interface MethodTag3 {

    String[] value();
}
