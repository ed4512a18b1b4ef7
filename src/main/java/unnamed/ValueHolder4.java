package unnamed;

/**
 * 包装任意值（包括 null）的 holder
 */
public final class ValueHolder4 {
    /**
     * Wraps a value so that null can still be carried as a value.
     */
    @JvmField
    @MayBeNull
    public final Object value;

    public ValueHolder4(@MayBeNull Object value) {
        this.value = value;
    }
}
