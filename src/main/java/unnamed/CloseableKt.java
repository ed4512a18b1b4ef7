/*
 * Java counterparts of Kotlin's resource helpers. use runs a block on an AutoCloseable and closes
 * it whether the block returns or throws. closeFinally attaches a close failure to the block's
 * exception as a suppressed exception, so it does not replace it. newAutoCloseable turns a
 * callback into a resource.
 */
package unnamed;
import kotlin.ExceptionsKt;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public final class CloseableKt {
    @InternalApi
    @SinceKotlin(version = "1.2")
    public static final void closeFinally(@Nullable AutoCloseable throwable, @Nullable Throwable s) throws Exception {
        if (throwable == null) return;
        if (s == null) {
            throwable.close();
        } else {
            try {
                throwable.close();
            } catch (Throwable inner) {
                ExceptionsKt.addSuppressed(s, inner);
            }
        }
    }

    @ApiMarker
    @SinceKotlin(version = "1.2")
    public static final <T extends AutoCloseable, R> R use(T t, ParamBlock<? super T, ? extends R> block) throws Exception {
        Intrinsics.checkNotNullParameter(block, "block");
        Throwable cause = null;
        try {
            R res = block.invoke(t);
            return res;
        } catch (Throwable e) {
            // Recording the cause lets the finally block hand it to closeFinally, so a failing
            // close cannot mask the block's exception.
            cause = e;
            throw e;
        } finally {
            closeFinally(t, cause);
        }
    }

    @ApiMarker
    @SinceKotlin(version = "2.0")
    public static final AutoCloseable newAutoCloseable(ResultSupplier<UnitObject> f) {
        Intrinsics.checkNotNullParameter(f, "closeAction");
        return new AutoCloseable() {
            @Override
            public final void close() {
                f.invoke();
            }
        };
    }

    @SinceKotlin(version = "2.0")
    public static void noop() {
    }
}
