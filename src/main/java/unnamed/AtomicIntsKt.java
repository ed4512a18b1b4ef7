/*
 * Sets a bit flag atomically unless it is already set, returning 0 when any of its bits is present
 * and otherwise the new value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.NotNull;

public final class AtomicIntsKt {

    public static final int tryAddFlag(@NotNull AtomicInteger $this$tryAddFlag, int flag) {
        while (true) {
            int value = $this$tryAddFlag.get();
            if ((value & flag) != 0) {
                return 0;
            }
            int new_value = value | flag;
            // If another thread changed the value first, the loop rereads it and tries again.
            if ($this$tryAddFlag.compareAndSet(value, new_value)) {
                return new_value;
            }
        }
    }
}
