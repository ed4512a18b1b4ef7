package unnamed
import kotlinx.coroutines.flow.SharedFlow

internal class SubscribedSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val action: suspend (Collector<T>) -> Unit
) : SharedFlow<T> {

    override suspend fun collect(collector: Collector<T>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, action))
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
