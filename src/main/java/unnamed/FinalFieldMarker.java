/*
 * Field-only annotation kept at runtime and meta-annotated with ModifierSpec set to
 * ModifierKind.FINAL; it declares no elements.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ModifierSpec(modifier = ModifierKind.FINAL)
public @interface FinalFieldMarker {
}
