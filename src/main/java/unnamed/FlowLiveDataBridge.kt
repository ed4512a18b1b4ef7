package unnamed

import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import androidx.annotation.RequiresApi
import androidx.arch.core.executor.ArchTaskExecutor as FeatureFlags
import androidx.lifecycle.LiveDataScope
import androidx.activity.Api26Impl

/**
 * Converts a [LiveData] to a cold [SuspendFlowSource].
 *
 * Observes the LiveData while the flow is collected and removes the observer when the collection ends.
 *
 * @see asLiveData
 */
fun <T> LiveData<T>.asFlow(): SuspendFlowSource<T> {
    // The flow is conflated, so a slow collector sees only the latest LiveData value, not every
    // change.
    return callbackFlow {
        // trySend does not suspend, so the callback never blocks the thread it runs on.
        val observer = ValueCallback<T> { trySend(it) }
        try {
            // Observe the LiveData on the main thread.
            withContext(Dispatchers.Main.immediate) {
                OooOO0o(observer)
            }
            // Suspend forever to keep subscribing to the flow.
            awaitCancellation()
        } finally {
            // NonCancellable ensures that we unsubscribe from LiveData if the subscription Job gets
            // cancelled.
            withContext(Dispatchers.Main.immediate + NonCancellable) {
                OooOOOo(observer)
            }
        }
    }.conflate()
}

/**
 * Creates a [LiveData] containing values from this [SuspendFlowSource].
 *
 * @param context The context to use in collecting values from this [SuspendFlowSource].
 * @param timeoutInMs The timeout in ms passed to the [liveData] builder.
 * @see asFlow
 */
@JvmOverloads
fun <T> SuspendFlowSource<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT
): LiveData<T> {
    val liveData = liveData(context, timeoutInMs) {
        // The liveData builder runs this block only while the LiveData is active and cancels it
        // after the timeout once inactive.
        collect { emit(it) }
    }
    // If the flow holds a current value, initialize the live data with it
    if (this is UpstreamFlow<T>) {
        // Seeding the current value lets observers see it before the first collected emit; the
        // branch picks a setter for the calling thread.
        if (FeatureFlags.getInstance().isMainThread()) {
            liveData.OooOOo(value)
        } else {
            liveData.OooOOOO(value)
        }
    }
    return liveData
}

/**
 * Creates a [LiveData] containing values from this [SuspendFlowSource], with the timeout given as a [Duration].
 */
@RequiresApi(26)
fun <T> SuspendFlowSource<T>.asLiveDataWithTimeout(
    timeout: Duration,
    context: CoroutineContext = EmptyCoroutineContext,
): LiveData<T> = this.asLiveData(
    context,
    Api26Impl.toMillis(timeout)
)

/**
 * In milliseconds; the liveData builder keeps collecting this long after losing its last active
 * observer.
 */
internal const val DEFAULT_TIMEOUT = 5000L
