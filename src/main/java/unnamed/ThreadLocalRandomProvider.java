package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    @NonNull2
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NonNull2
    public Random getRandom() {
        // Each thread gets its own Random, so no instance is shared across threads.
        Random random = this.randomHolder.get();
        Intrinsics.checkNotNull(random, "get(...)");
        return random;
    }
}
