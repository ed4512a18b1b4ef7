/*
 * Wraps a FlowCollector so each emit runs the wrapped collector's emit through
 * withContextUndispatched in the given context, with threadContextState computed once at
 * construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 一个代理 Collector，用于在不进行调度的情况下在另一个上下文中执行收集操作。
 */
class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadContextState = context.threadContextState()
    private val block: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, threadContextState, block)
}
