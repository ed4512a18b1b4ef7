/*
 * Static argument and state checks: the require methods throw IllegalArgumentException and the
 * check methods throw IllegalStateException, each returning the value, or nothing, when the
 * condition holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PreconditionsKt {
    @ApiMarker
    public static final void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @ApiMarker
    public static final void requireLazy(boolean value, kotlin.jvm.functions.Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (!value) {
            throw new IllegalArgumentException(lazyMessage.invoke().toString());
        }
    }

    /**
     * Returns t unchanged when non-null, so it can wrap an expression inline, e.g.
     * requireNotNull(map.get(k)).
     */
    @ApiMarker
    public static final <T> T requireNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @ApiMarker
    public static final <T> T requireNotNullLazy(T t, kotlin.jvm.functions.Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException(lazyMessage.invoke().toString());
    }

    @ApiMarker
    public static final void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @ApiMarker
    public static final void checkStateLazy(boolean value,
            kotlin.jvm.functions.Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (!value) {
            throw new IllegalStateException(lazyMessage.invoke().toString());
        }
    }

    @ApiMarker
    public static final <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @ApiMarker
    public static final Void fail(Object message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message.toString());
    }

    @ApiMarker
    public static final <T> T checkNotNullLazy(T t, kotlin.jvm.functions.Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(lazyMessage.invoke().toString());
    }
}
