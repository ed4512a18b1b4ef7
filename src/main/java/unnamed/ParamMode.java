/*
 * A source-only parameter annotation holding two mode constants, 0 for none and 1 for single; the
 * annotation is discarded at compilation.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParamMode {

    int MODE_SINGLE = 1;

    int MODE_NONE = 0;
}
