/*
 * Wraps a SharedFlow so that each collector is passed to upstream inside a SubscribedFlowCollector
 * built with action; replayCache is forwarded unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class SubscribedSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val action: suspend (FlowCollector<T>) -> Unit
) : SharedFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, action))
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
