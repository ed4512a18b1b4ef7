package unnamed;
import com.bumptech.glide.util.Preconditions;

public final class Memoizer {


    /**
     * Returns a supplier with the same behavior as the supplied {@code delegate},
     * but whose result is cached indefinitely once the first call to it has
     * returned.
     *
     * <p>The returned supplier is thread-safe: the delegate's {@code get()}
     * method will be invoked at most once, and the same returned value will be
     * returned to all callers of it even if they occur at the same time.
     */
    static public <T> Supplier<T> memoize(Supplier<T> delegate) {
        return new Supplier<T>() {
            // null means the value has not been computed yet.
            public volatile T value;

            @Override
            public T get() {
                // Null is the "not computed" marker. If the delegate throws, value stays null and
                // the next call tries again.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            // A null result is rejected here, because storing null would make
                            // every later call run the delegate again.
                            value = Preconditions.checkNotNull(delegate.get());
                        }
                    }
                }

                return value;
            }

        };
    }


    public interface Supplier<T> {
        T get();
    }
}
