package unnamed;

public interface ValueProperty<V> extends Continuation2<V>, ResultSupplier<V> {
    V get();

    @Nullable3
    @SinceVersion(
            version = "1.1"
    )
    Object getExceptionOrNull();



    /**
     * Returns an accessor for this property with the same value type.
     */
    @NonNull2
    ValueProperty.ValueGetter<V> getValueGetter();

    public interface ValueGetter<V> extends Continuation2.Accessor<V>, ResultSupplier<V> {


    }
}
