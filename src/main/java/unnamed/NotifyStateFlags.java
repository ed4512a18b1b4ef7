/*
 * Source-retained annotation holding four int notify states, numbered zero through three.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotifyStateFlags {
    int STATE_NONE = 0;
    int STATE_PENDING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILED = 3;
}
