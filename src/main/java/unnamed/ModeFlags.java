/*
 * Source-only annotation whose int constants mark idle (0) and active (1) states.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模式开关标记
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
}
