/*
 * Marks a method with a string value and optional int entries, each a name, a value and a mask
 * defaulting to 0; source retention means none of it survives compilation.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.NonNull;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMapping {

    @NonNull
    String value();

    @NonNull
    IntMapping[] intMapping() default {};

    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    public @interface IntMapping {

        @NonNull
        String name();

        int value();

        int mask() default 0;
    }
}
