/*
 * Lets a flow run its producer inside a coroutine scope created for each collection, so the
 * producer emits to the collector from that scope.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        // runs the block undispatched inside a dedicated flow coroutine
        val coroutine = vm1(uCont.context, uCont)
        // A direct result returns without suspending, while the suspension marker keeps the caller
        // suspended until uCont is resumed.
        coroutine.OooO0Oo(coroutine, block)
    }

fun <R> scopedFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> =
    object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            coroutineScope {
                block(collector)
            }
        }
    }
