/*
 * Meta-annotation, usable only on annotation types, holding a class, a method name and an
 * attribute name.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface BindingTarget {
    Class type();

    String method();

    String attribute();
}
