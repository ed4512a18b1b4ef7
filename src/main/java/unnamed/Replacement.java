package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation to denote a method replacement.
 */
@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Replacement {

    /**
     * Additional imports managed by the replacement.
     */
    String[] imports() default {};

    /**
     * The replacement.
     */
    String replacement();

    /**
     * Additional static imports managed by the replacement.
     */
    String[] staticImports() default {};
}
