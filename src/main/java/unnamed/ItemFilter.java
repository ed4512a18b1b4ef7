package unnamed;

public interface ItemFilter {
    /**
     * The value may be null, so implementations must handle it.
     */
    boolean matches(@Nullable4 Object value);
}
