package unnamed;

/**
 * Single shared handle whose methods do nothing; it reports no parent and always returns false for
 * any cause.
 */
@sw2
public final class NonDisposableHandle implements z01, f30 {

    @NonNull2
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void OooO0O0() {
    }

    @Override
    public boolean OooO0oO(@NonNull2 Throwable cause) {
        return false;
    }

    @Override
    @Nullable3
    public kotlinx.coroutines.Oooo000 getParent() {
        return null;
    }

    @Override
    @NonNull2
    public String toString() {
        return "NonDisposableHandle";
    }
}
