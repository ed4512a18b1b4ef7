/*
 * Source-only annotation for fields that carries a required int value and an optional string
 * default; it is dropped at compile time, so runtime reflection never sees it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface FieldDefault {
    int value();

    String defaultValue() default "";
}
