/*
 * Lets a plain thread block until a coroutine finishes. resumeWith stores the result under this
 * object's monitor and wakes every waiter, and awaitResult waits on that monitor until a result
 * exists, then returns or rethrows the failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Result
import kotlin.Suppress

private class BlockingResultWaiter : Continuation<Unit> {

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            (this as Object).notifyAll()
        }
    }

    var result: Result<Unit>? = null

    fun awaitResult() {
        synchronized(this) {
            // Waiting in a loop means a spurious wakeup from Object.wait just goes back to waiting
            // while result is still null.
            while (true) {
                val current = result
                if (current == null) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (this as Object).wait()
                } else {
                    current.getOrThrow()
                    return
                }
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
