package unnamed;

/**
 * Carries a Throwable next to a context. Every CoroutineContext operation goes to the delegate, so
 * cause is not reachable through get, fold or minusKey.
 */
public final class ExceptionContext
implements CoroutineContext {
    @JvmField
    @NonNull2
    public final Throwable cause;
    public final CoroutineContext delegate;

    public ExceptionContext(@NonNull2 Throwable cause, @NonNull2 CoroutineContext coroutineContext) {
        this.cause = cause;
        this.delegate = coroutineContext;
    }

    @Override
    @NonNull2
    public CoroutineContext minusKey(@NonNull2 CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    @Nullable3
    public <E extends CoroutineContext.Element> E get(@NonNull2 CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public <R> R fold(R r, @NonNull2 BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> binaryFunction) {
        return this.delegate.fold(r, binaryFunction);
    }

    @Override
    @NonNull2
    public CoroutineContext plus(@NonNull2 CoroutineContext coroutineContext) {
        // The result is the delegate's own sum, without this wrapper or its cause.
        return this.delegate.plus(coroutineContext);
    }
}
