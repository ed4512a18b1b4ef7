/*
 * Supplies PlatformRandomBase with a Random from a per-thread holder, so each thread draws from
 * its own generator instead of sharing one.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    @NotNull
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getImpl() {
        Random random = this.randomHolder.get();
        Intrinsics.checkNotNull(random, "get(...)");
        return random;
    }
}
