/*
 * Runtime-retained field annotation with separate serialize and deserialize flags, both defaulting
 * to true and readable by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializeControl {
    boolean deserialize() default true;

    boolean serialize() default true;
}
