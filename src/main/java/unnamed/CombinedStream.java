/*
 * Combines SelectInstance and ItemBindListener into one interface that adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectInstance;
public interface CombinedStream<R> extends SelectInstance<R>, ItemBindListener {
}
