/*
 * Meta-annotation, usable only on annotation types, that names an attribute and its type, with
 * optional method and event names that default to empty strings.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.ANNOTATION_TYPE })
public @interface AttributeBinding {
  String attribute();
  Class type();
  String method() default "";
  String event() default "";
}
