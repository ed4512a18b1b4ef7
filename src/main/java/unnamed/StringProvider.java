package unnamed;

/**
 * Supplies a string that may be null, so callers must handle a null result.
 */
public interface StringProvider {
    @Nullable3
    String getValue();
}
