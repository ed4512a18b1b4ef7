package unnamed;

/**
 * A sequence that can cut itself to its first or last limit elements.
 */
public interface SubsequenceSource<T> extends Sequence<T> {

    @NonNull2
    Sequence<T> takeFirst(int limit);

    @NonNull2
    Sequence<T> takeLast(int limit);
}
