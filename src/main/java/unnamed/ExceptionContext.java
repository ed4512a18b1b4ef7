/*
 * Wraps a coroutine context together with a throwable. Every CoroutineContext operation is
 * forwarded to the wrapped context, so element lookups and folds behave exactly as on the
 * delegate. The cause field only carries the throwable alongside it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

public final class ExceptionContext
implements CoroutineContext {
    @JvmField
    @NotNull
    public final Throwable cause;
    public final CoroutineContext delegate;

    public ExceptionContext(@NotNull Throwable cause, @NotNull CoroutineContext coroutineContext) {
        this.cause = cause;
        this.delegate = coroutineContext;
    }

    /**
     * Returns the delegate's own result rather than a new wrapper, so the returned context no
     * longer carries cause; plus behaves the same way.
     */
    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public <R> R fold(R r, @NotNull kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> binaryFunction) {
        return this.delegate.fold(r, binaryFunction);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
