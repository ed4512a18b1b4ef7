package unnamed;

@SinceVersion(version = "1.4")
public interface Converter3<T, D> {
    /**
     * Takes a continuation as its last argument, in the style of a Kotlin suspend function.
     */
    D convert(T t, @NonNull2 Continuation2<?> continuation2);
}
