/*
 * Coroutine timeout helpers: withTimeout and withTimeoutOrNull wrap the caller's continuation in a
 * DelayedCancellableContinuation, schedule a timeout through the context's Delay, and start the
 * block undispatched. The scheduled handle is disposed when the coroutine completes, so an early
 * finish cancels the pending timeout. withTimeoutOrNull turns only its own timeout into null. The
 * Duration variants convert through DelayKt.toDelayMillis first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit
import kotlin.Suppress

internal fun createTimeoutException(timeMillis: Long, scheduler: DelayScheduler, coroutine: Job): TimeoutCancellationException {
    // Uses the scheduler's own wording when it implements TimeoutDiagnostics, otherwise text such
    // as "Timed out waiting for 500 ms".
    val delayDesc = (scheduler as? TimeoutDiagnostics)?.let { it.timeoutMessage(timeMillis.toDuration(DurationUnit.MILLISECONDS)) } ?: "Timed out waiting for $timeMillis ms"
    return TimeoutCancellationException(delayDesc, coroutine)
}

fun <U, T : U> startTimeoutCoroutine(
    coroutine: DelayedCancellableContinuation<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    val handle = DelayKt.getDelay(coroutine.delegate.context).scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    coroutine.disposeOnCompletion(handle)
    // The result goes back to suspendCoroutineUninterceptedOrReturn, which treats the suspension
    // marker as a suspend and any other value as the block's result.
    return Undispatched.startIgnoringTimeout(coroutine, coroutine, block)
}

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    startTimeoutCoroutine(DelayedCancellableContinuation(timeMillis, continuation), block)
}

suspend fun <T> withTimeoutDuration(timeout: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(DelayKt.toDelayMillis(timeout), block)
suspend fun <T> withTimeoutOrNullDuration(timeout: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(DelayKt.toDelayMillis(timeout), block)

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    // Kept so the catch can compare identity; a timeout from an enclosing withTimeout is rethrown
    // rather than swallowed.
    var coroutine: DelayedCancellableContinuation<*, *>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val delayed = DelayedCancellableContinuation<T, T>(timeMillis, continuation)
            coroutine = delayed
            startTimeoutCoroutine(delayed, block)
        }
    } catch (exception: TimeoutCancellationException) {
        // Only a timeout raised by this call's own coroutine turns into null
        if (exception.coroutine === coroutine) null else throw exception
    }
}
