package unnamed;

/**
 * Joins a value stream with item-bind callbacks and adds no members of its own.
 */
public interface CombinedStream<R> extends ValueStream<R>, ItemBindListener {
}
