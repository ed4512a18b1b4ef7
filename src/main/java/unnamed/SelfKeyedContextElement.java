package unnamed;

/**
 * Singleton coroutine context element that acts as its own key, so it is found with
 * context.get(instance). Every other operation uses the standard Element defaults.
 */
public final class SelfKeyedContextElement implements CoroutineContext.Element, CoroutineContext.Key<SelfKeyedContextElement> {
    @NonNull2
    public static final SelfKeyedContextElement instance = new SelfKeyedContextElement();

    @Override
    @NonNull2
    public CoroutineContext minusKey(@NonNull2 CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @Nullable3
    public <E extends CoroutineContext.Element> E get(@NonNull2 CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R r, @NonNull2 Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    // The element is its own key.
    @Override
    @NonNull2
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    @NonNull2
    public CoroutineContext plus(@NonNull2 CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
