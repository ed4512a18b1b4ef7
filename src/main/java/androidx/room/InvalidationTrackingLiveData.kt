/*
 * Keeps a LiveData holding the result of a database query up to date while it has active
 * observers. When a watched table changes, the tracker observer hops to the main thread, and
 * postRefresh schedules refresh on the query executor. refresh registers the observer with the
 * tracker on its first run, then recomputes and posts the value. The atomic flags link these
 * steps: invalid marks stale data, computing lets only one thread query at a time, and
 * registeredObserver makes registration happen once.
 */
package androidx.room

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@SuppressLint("RestrictedApi")
class InvalidationTrackingLiveData<T>(val database: RoomDatabase,
                                      private val container: InvalidationLiveDataContainer,
                                      val inTransaction: Boolean,
                                      val computeFunction: Callable<T>,
                                      tableNames: Array<String>) : LiveData<T>() {
    /**
     * Tracker callbacks can come from any thread, so postRefresh runs on the main thread, where it
     * reads hasActiveObservers.
     */
    val observer: InvalidationTracker.Observer = object : InvalidationTracker.Observer(tableNames) {
        public override fun onInvalidated(tables: Set<String>) {
            ArchTaskExecutor.getInstance().executeOnMainThread(invalidationRunnable)
        }
    }
    /**
     * Starting true makes the first refresh after activation compute a value even though no table
     * change has been seen yet.
     */
    val invalid: AtomicBoolean = AtomicBoolean(true)
    val computing: AtomicBoolean = AtomicBoolean(false)
    val registeredObserver: AtomicBoolean = AtomicBoolean(false)
    val refreshRunnable: Runnable = Runnable {
        refresh()
    }
    val invalidationRunnable: Runnable = Runnable {
        postRefresh()
    }
    val queryExecutor: Executor
        get() = if (inTransaction) database.transactionExecutor else database.queryExecutor

    public override fun onActive() {
        super.onActive()
        container.onActive(this)
        // A refresh runs on every activation; if nothing was invalidated since the last value, the
        // loop finds invalid false and posts nothing.
        queryExecutor.execute(refreshRunnable)
    }

    public override fun onInactive() {
        super.onInactive()
        container.onInactive(this)
    }

    private fun postRefresh() {
        val isActive: Boolean = hasActiveObservers()
        // The compareAndSet makes repeat invalidations schedule only one refresh; while inactive,
        // the flag stays set, so the next onActive recomputes.
        if (invalid.compareAndSet(false, true) && isActive) {
            queryExecutor.execute(refreshRunnable)
        }
    }

    private fun refresh() {
        if (registeredObserver.compareAndSet(false, true)) {
            database.invalidationTracker.addWeakObserver(observer)
        }
        var computed: Boolean
        // Recompute while the data keeps getting invalidated, then publish the last computed value
        do {
            computed = false
            if (computing.compareAndSet(false, true)) {
                var value: T? = null
                try {
                    // Clearing the flag before each call means an invalidation during the query
                    // sets it again and forces another pass, so only the newest value is posted.
                    while (invalid.compareAndSet(true, false)) {
                        try {
                            value = computeFunction.call()
                            computed = true
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) {
                        postValue(value)
                    }
                } finally {
                    computing.set(false)
                }
            }
        } while (computed && invalid.get())
    }
}
