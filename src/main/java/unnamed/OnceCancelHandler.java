/*
 * Wraps a completion handler so it is forwarded at most once, using a volatile int flag flipped
 * from 0 to 1 by a static field updater. Concurrent invoke calls race on that flag, and only the
 * winner calls the wrapped handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnceCancelHandler extends PlaceholderBase {
    @NotNull
    public final kotlinx.coroutines.InternalCompletionHandler handler;

    /**
     * 0 while the handler has not run, 1 once it has; written atomically through UPDATER.
     */
    private volatile int _invoked$volatile;

    public OnceCancelHandler(@NotNull kotlinx.coroutines.InternalCompletionHandler handler) {
        this.handler = handler;
    }

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return UPDATER;
    }

    // 只在第一次调用时转发给 handler
    @Override
    public void invoke(@Nullable Throwable th) {
        // Only the caller that moves the flag from 0 to 1 forwards; later calls are dropped even
        // if they carry a different cause.
        if (getUpdater().compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public final int get_invoked$volatile() {
        return this._invoked$volatile;
    }

    public final void set_invoked$volatile(int i) {
        // Writes the flag directly without compare-and-set; storing 0 here would let the handler
        // be forwarded again.
        this._invoked$volatile = i;
    }

    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
}
