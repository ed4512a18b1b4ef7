package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveDataScope

/**
 * Default for timeoutInMs, used by the liveData overloads that take no timeout.
 */
const val DEFAULT_TIMEOUT = 5000L // 5 seconds
suspend fun <T> MediatorLiveData<T>.addDisposableSource(source: LiveData<T>): EmittedSource {
    // Main.immediate keeps addSource and setValue on the main thread, and skips a redispatch when
    // the caller is already on it.
    return withContext(Dispatchers.Main.immediate) {
        addSource(source) {
            // Every value the source emits is forwarded unchanged to the mediator.
            setValue(it)
        }
        // Built inside withContext, so it exists only after addSource has returned.
        EmittedSource(source = source, mediator = this@addDisposableSource)
    }
}

/**
 * Creates a LiveData that has values yielded from the given block.
 *
 * @param context The CoroutineContext to run the given [block] in. Defaults to
 *                [DefaultContexts.DEFAULT]
 * @param timeoutInMs The timeout in ms passed to [CoroutineLiveData].
 *                    Defaults to [DEFAULT_TIMEOUT]
 * @param block The block to run.
 * @return a [LiveData] that can emit values from the [block].
 */
fun <T> liveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(context, timeoutInMs, block)

/**
 * Creates a LiveData that has values yielded from the given block, using [DEFAULT_TIMEOUT].
 *
 * @param context The CoroutineContext to run the given [block] in.
 * @param block The block to run.
 */
fun <T> liveData(
    context: CoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context, DEFAULT_TIMEOUT, block)


/**
 * Returns a [LiveData] that runs [block], with a timeout of [DEFAULT_TIMEOUT].
 *
 * Default coroutine context is [DefaultContexts.DEFAULT]
 */
fun <T> liveData(
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(EmptyCoroutineContext, DEFAULT_TIMEOUT, block)

/**
 * Creates a LiveData that has values yielded from the given block, using the given [timeout].
 *
 * @param timeout The timeout passed to [CoroutineLiveData] in milliseconds.
 * @param context The CoroutineContext to run the given [block] in.
 * @param block The block to run.
 * @return a [LiveData] that can emit values from the [block].
 */
@RequiresApi(Build.VERSION_CODES.O)
fun <T> liveData(
    timeout: Duration,
    context: CoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(context, timeout.toMillis(), block)

/**
 * Returns a [LiveData] that runs [block], using the given [timeout].
 *
 * Default coroutine context is [DefaultContexts.DEFAULT]
 */
@RequiresApi(Build.VERSION_CODES.O)
fun <T> liveData(
    timeout: Duration,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(timeout, EmptyCoroutineContext, block)
