/*
 * Suspends the calling coroutine for a time. A Duration is rounded up to whole milliseconds and
 * passed to delayNanos. delayNanos asks the context's interceptor, if it is a DelayScheduler, or
 * else MainScheduler, to resume the coroutine. Non-positive values return at once.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun delayMillis(duration: Duration) {
    delayNanos(duration.toDelayNanos())
}

suspend fun delayNanos(timeNanos: Long) {
    if (timeNanos <= 0) return
    suspendCancellableCoroutine<Unit> { cont ->
        if (timeNanos < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResume(timeNanos, cont)
        }
    }
}

private fun Duration.toDelayNanos(): Long {
    return when {
        isPositive() -> {
            (this + 999999L.nanoseconds).inWholeMilliseconds
        }
        else -> 0L
    }
}

private fun CoroutineContext.getDelay(): DelayScheduler {
    val scheduler = this[ContinuationInterceptor] as? DelayScheduler
    return scheduler ?: MainScheduler
}

public suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine<Nothing> { }
