/*
 * Source-retained annotation that declares the int modes 0 and 1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ListenerMode {
    int MODE_DEFAULT = 0;
    int MODE_ALTERNATE = 1;
}
