package unnamed;

public interface LayerProvider {
    /**
     * Implementations must never return null.
     */
    @NonNull
    Descriptor getLayer();
}
