/*
 * Marker for method parameters that is kept at runtime for reflection. It carries a value string,
 * empty by default, and an encoding string that defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EncodedParam {
    String value() default "";

    /**
     * 编码方式
     */
    String encoding() default "binary";
}
