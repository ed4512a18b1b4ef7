package unnamed;

public interface ValueResolver<T,V> {
    /**
     * Resolves a value from t; the continuation must be non-null.
     */
    V resolve(T t, @NonNull2 Continuation2<?> continuation);
}
