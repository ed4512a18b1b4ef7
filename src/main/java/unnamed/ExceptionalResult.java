package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;

/**
 * State of a job that completed exceptionally, with a flag that tells
 * whether the exception was already handled.
 */
public class ExceptionalResult {

    /**
     * The cause of exceptional completion.
     */
    @JvmField
    @NotNull
    public final Throwable cause;

    /**
     * 0 means not handled and 1 means handled. isHandled treats any nonzero value as handled.
     */
    private volatile int _handled$volatile;

    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionalResult.class, "_handled$volatile");

    public ExceptionalResult(@NotNull Throwable exception, boolean handled) {
        this.cause = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    public static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return handledUpdater;
    }

    public final boolean isHandled() {
        return getHandledUpdater().get(this) != 0;
    }

    public final int getHandled() {
        return this._handled$volatile;
    }

    /**
     * Succeeds only for the one call that flips 0 to 1, so concurrent callers cannot both treat
     * the exception as newly handled.
     */
    public final boolean markHandled() {
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    /**
     * Plain write that bypasses the compare-and-set in markHandled.
     */
    public final void setHandled(int handled) {
        this._handled$volatile = handled;
    }

    @Override
    @NotNull
    public String toString() {
        return DebugStringsKt.simpleClassName(this) + "[" + this.cause + ']';
    }

    // Bit 2 of the mask means the handled flag was not given and defaults to false
    public ExceptionalResult(Throwable exception, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(exception, (mask & 2) != 0 ? false : handled);
    }
}
