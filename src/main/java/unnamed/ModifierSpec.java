/*
 * Meta-annotation, allowed only on annotation types and kept in class files, that lists modifiers
 * either as javax Modifier values or as ModifierKind entries; both arrays default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ModifierSpec {
    @Deprecated
    Modifier[] value() default {}; //已过时

    ModifierKind[] modifier() default {};
}
