/*
 * Source-only marker for int parameters that take one of the four constants below, 0 through 3.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface DirectionType {
  int TYPE_ZERO = 0, TYPE_ONE = 1, TYPE_TWO  = 2, TYPE_THREE  = 3;
}
