/*
 * Source-only int constants for three result states: none 0, pending 1 and done 2.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultStates {
    public static final int STATE_DONE = 2;
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
}
