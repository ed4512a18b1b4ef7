package unnamed;

public interface ValueAccessor<T, V> extends ValueResolver<T, V> {
    @Override
    V get(T thisRef, @NonNull2 Continuation2<?> property);
    /**
     * The writable counterpart of get, taking the same receiver and property.
     */
    void set(T thisRef, @NonNull2 Continuation2<?> property, V value);
}
