/*
 * Random source that forwards every draw to the calling thread's ThreadLocalRandom, so no
 * generator state is shared between threads. getImpl looks up current() on each call, so the
 * Random it returns is tied to the thread that asked for it.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    @Override
    @NotNull
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public int nextInt(int from, int until) {
        // Lower bound inclusive, upper exclusive; ThreadLocalRandom throws
        // IllegalArgumentException when from is not below until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }
}
