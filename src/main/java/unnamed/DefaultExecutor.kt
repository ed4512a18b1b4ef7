/*
 * Runs queued and delayed coroutine work on one lazily created daemon thread. The debugStatus
 * field acts as a small state machine shared between that worker and the threads that call in.
 * ensureThread starts the worker, and run claims the loop through acquireRun. The worker then
 * parks until the next delayed task, or until it has been idle for the keep-alive window. On exit
 * it clears its state and restarts the thread if work is still queued. ensureStarted and
 * awaitTimeout coordinate with the worker through wait/notifyAll on this object's monitor.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop

internal object DefaultExecutor : EventLoop(), Runnable {
    const val THREAD_NAME = "kotlinx.coroutines.DefaultExecutor"

    const val THREAD_KEEP_ALIVE_MILLIS = 1000L

    const val STATUS_RESET =              0
    const val STATUS_ACQUIRED =           1
    const val STATUS_ACTIVE =             2
    const val STATUS_SHUTDOWN =           3
    const val STATUS_SHUTDOWN_REQUESTED = 4

    // keep-alive may be overridden by a system property
    val KEEP_ALIVE_NANOS = TimeUnit.MILLISECONDS.toNanos(
        try {
            // Long.getLong returns the default when the property is absent or not a number. A
            // SecurityException when reading the property also falls back to the fixed 1000 ms.
            java.lang.Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", THREAD_KEEP_ALIVE_MILLIS)
        } catch (e: SecurityException) {
            THREAD_KEEP_ALIVE_MILLIS
        }
    )

    @Volatile
    private var _thread: Thread? = null

    override val thread: Thread
        get() = _thread ?: ensureThread()

    @Volatile
    private var debugStatus: Int = STATUS_RESET

    /**
     * Registers a use with the EventLoop base as soon as the singleton object is created.
     */
    init {
        incrementUseCount()
    }

    override fun scheduleInvokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): CancelHandle =
        scheduleTimeoutHandle(timeMillis, block)

    /**
     * Once shutdown has been requested, new blocks are rejected with RejectedExecutionException
     * instead of being queued.
     */
    override fun enqueue(block: Runnable) {
        if (isShutdownRequested()) throwShutdown()
        return super.enqueue(block)
    }

    /**
     * Delayed tasks passed here are never scheduled; this call always throws
     * RejectedExecutionException.
     */
    override fun scheduleDelayed(timeMillis: Long, task: DelayedTask) {
        throwShutdown()
    }

    fun throwShutdown() {
        throw RejectedExecutionException("DefaultExecutor was shut down. " +
                "This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. " +
                "Please refer to Dispatchers.shutdown documentation for more details")
    }
    @Synchronized
    fun stopAndNotify() {
        // Acts only when the status is ACTIVE or SHUTDOWN. It then sets SHUTDOWN, drops pending
        // work through clearAll and wakes threads waiting on the monitor, such as awaitTimeout.
        if (!isActive()) return
        debugStatus = STATUS_SHUTDOWN
        clearAll()
        (this as Object).notifyAll()
    }

    @Synchronized
    fun ensureThread(): Thread {
        // Being synchronized stops two callers from both seeing null and starting two workers. The
        // daemon flag keeps this thread from holding the JVM open.
        var threadLoc = _thread
        if (threadLoc == null) {
            threadLoc = Thread(this, THREAD_NAME)
            _thread = threadLoc
            threadLoc.contextClassLoader = javaClass.classLoader
            threadLoc.isDaemon = true
            threadLoc.start()
        }
        return threadLoc
    }

    override fun run() {
        DebugProbes.trackRunner(this)

        ThreadLocalEventLoop.currentOrNull()?.markThreadStarted()
        try {
            // If the loop is already ACTIVE or SHUTDOWN this thread exits at once, though the
            // finally block still runs.
            if (!acquireRun()) return

            var shutdownAtNanos = Long.MAX_VALUE
            while (true) {
                Thread.interrupted() // just reset interruption flag
                var parkNanos = nextDelayNanos()
                // Long.MAX_VALUE means nothing is scheduled. The first idle pass sets a deadline
                // of now plus KEEP_ALIVE_NANOS, which is 1 s by default. A later idle pass at or
                // past that deadline ends the loop, and any scheduled work clears the deadline
                // again.
                if (parkNanos == Long.MAX_VALUE) {
                    val nowNanos = ThreadLocalEventLoop.currentOrNull()?.currentNanos ?: System.nanoTime()
                    if (shutdownAtNanos == Long.MAX_VALUE) shutdownAtNanos = nowNanos + KEEP_ALIVE_NANOS
                    // this event loop was idle for more than keep alive duration, should shutdown
                    if (shutdownAtNanos - nowNanos <= 0) return
                    parkNanos = parkNanos.coerceAtMost(shutdownAtNanos - nowNanos) // limit wait time
                } else
                    shutdownAtNanos = Long.MAX_VALUE
                if (parkNanos > 0) {
                    // check if shutdown was requested and bail out in this case
                    if (isActive()) return

                    // Parks through the thread's event loop when one exists, otherwise through
                    // LockSupport. An unpark from awaitTimeout or an interrupt wakes it early, and
                    // the interrupt flag is cleared on the next pass.
                    val eventLoop = ThreadLocalEventLoop.currentOrNull()
                    if (eventLoop != null) {
                        eventLoop.parkNanos(this, parkNanos)
                    } else {
                        LockSupport.parkNanos(this, parkNanos)
                    }

                }
            }
        } finally {
            // The reference is cleared before stopAndNotify, so awaitTimeout sees the thread as
            // gone. If work was queued in the meantime, ensureThread starts a fresh worker.
            _thread = null // this thread is dead
            stopAndNotify()
            ThreadLocalEventLoop.currentOrNull()?.markThreadStopped()
            if (!isQueueEmpty) ensureThread() // recreate thread if it is needed
        }
    }

    @Synchronized
    fun acquireRun(): Boolean {
        // Returns false while the loop is ACTIVE or SHUTDOWN. Otherwise it marks the loop ACQUIRED
        // and wakes ensureStarted, which waits for the status to leave RESET.
        if (isActive()) return false
        debugStatus = STATUS_ACQUIRED
        (this as Object).notifyAll() // wake threads waiting in ensureStarted
        return true
    }

    fun isActive(): Boolean =
        debugStatus == STATUS_ACTIVE || debugStatus == STATUS_SHUTDOWN

    fun isShutdownRequested(): Boolean =
        debugStatus  == STATUS_SHUTDOWN_REQUESTED

    override fun shutdown() {
        debugStatus = STATUS_SHUTDOWN_REQUESTED
        super.shutdown()
    }

    @Synchronized
    fun ensureStarted() {
        // Resets the status, starts the worker if needed and blocks on the monitor until
        // acquireRun moves the status away from RESET.
        debugStatus = STATUS_RESET
        ensureThread()
        // block until the worker thread has acquired the loop
        while (debugStatus == STATUS_RESET) {
            (this as Object).wait()
        }
    }

    @Synchronized
    fun awaitTimeout(timeout: Long) {
        // Each pass unparks the worker and then waits on the monitor. The loop ends on SHUTDOWN,
        // on a cleared thread reference, or once the deadline has passed. The status is always set
        // back to RESET afterwards.
        val deadline = System.currentTimeMillis() + timeout
        if (!isActive()) debugStatus = STATUS_ACTIVE
        while (debugStatus != STATUS_SHUTDOWN && _thread != null) {
            val thread = _thread
            if (thread != null) {
                ThreadLocalEventLoop.currentOrNull()?.unpark(thread) ?: LockSupport.unpark(thread)
            }
            val remaining = deadline - System.currentTimeMillis()
            if (remaining <= 0) break
            (this as Object).wait(timeout)
        }
        debugStatus = STATUS_RESET
    }

    fun hasThread(): Boolean = _thread != null

}
