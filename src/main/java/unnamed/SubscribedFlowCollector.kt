/*
 * Forwards each emitted value to the downstream collector. On subscription it runs its action
 * against a SafeCollector over that downstream, then passes the call down any chain of such
 * collectors.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal class SubscribedFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val subscriptionAction: suspend (FlowCollector<T>) -> Unit
) : FlowCollector<T> {

    suspend fun onSubscription() {
        val safeCollector = SafeCollector(downstream, coroutineContext)
        try {
            subscriptionAction(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Nested instances fire their actions outer-first.
        val next = downstream
        if (next is SubscribedFlowCollector<*>) {
            next.onSubscription()
        }
    }

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
