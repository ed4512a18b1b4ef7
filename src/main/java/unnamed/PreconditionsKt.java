package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The require variants throw IllegalArgumentException, and the check variants throw
 * IllegalStateException.
 */
public class PreconditionsKt {
    @ApiMarker
    public static final void require(boolean z) {
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @ApiMarker
    public static final void requireLazy(boolean z, kotlin.jvm.functions.Function0<? extends Object> asyncTask3) {
        // The message supplier must be non-null even when the condition holds. Its result is built
        // only on failure.
        Intrinsics.checkNotNullParameter(asyncTask3, "lazyMessage");
        if (!z) {
            throw new IllegalArgumentException(asyncTask3.invoke().toString());
        }
    }

    @ApiMarker
    public static final <T> T requireNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @ApiMarker
    public static final <T> T requireNotNullLazy(T t, kotlin.jvm.functions.Function0<? extends Object> asyncTask3) {
        Intrinsics.checkNotNullParameter(asyncTask3, "lazyMessage");
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException(asyncTask3.invoke().toString());
    }

    @ApiMarker
    public static final void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @ApiMarker
    public static final void checkStateLazy(boolean z, kotlin.jvm.functions.Function0<? extends Object> asyncTask3) {
        Intrinsics.checkNotNullParameter(asyncTask3, "lazyMessage");
        if (!z) {
            throw new IllegalStateException(asyncTask3.invoke().toString());
        }
    }

    @ApiMarker
    public static final <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * Never returns normally; the message object must be non-null.
     */
    @ApiMarker
    public static final Void fail(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "message");
        throw new IllegalStateException(obj.toString());
    }

    @ApiMarker
    public static final <T> T checkNotNullLazy(T t, kotlin.jvm.functions.Function0<? extends Object> asyncTask3) {
        Intrinsics.checkNotNullParameter(asyncTask3, "lazyMessage");
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(asyncTask3.invoke().toString());
    }
}
