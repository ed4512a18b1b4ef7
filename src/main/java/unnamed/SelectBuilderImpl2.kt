/*
 * Bridges a select builder to a suspending caller. getResult returns at once if the continuation
 * has already completed. Otherwise it starts awaitSelection in a coroutine on this builder's
 * context and returns whatever continuation.getResult then gives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.Result
import kotlin.Suppress

class SelectBuilderImpl2<R>(completion: Continuation<R>) : BaseSelectImplementation<R>(completion.context) {
    val continuation = kotlinx.coroutines.CancellableContinuationImpl(completion.intercepted(), 1)

    fun resumeWithException(e: Throwable) {
        continuation.resumeWith(Result.failure(e))
    }

    fun getResult(): Any? {
        if (continuation.isCompleted) {
            return continuation.getResult()
        }

        // UNDISPATCHED runs awaitSelection on the current thread until its first suspension, so a
        // selection that finishes immediately has already resumed the continuation before the
        // return below.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                awaitSelection()
            } catch (e: Throwable) {
                resumeCoroutineWithException(continuation, e)
                return@launch
            }
            resumeCoroutine(continuation, result)
        }

        return continuation.getResult()
    }
}
