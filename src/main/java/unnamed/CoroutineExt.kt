/*
 * Runs blocking work on the IO dispatcher from a coroutine scope and hands its result or failure
 * to callbacks on the main thread. Every launcher funnels into launchIoWithCallbacks. The activity
 * variants use lifecycleScope and launch nothing unless isAlive() is true. The app-scope variants
 * share one lazily built IO scope. withRetry and launchWithRetry rerun a suspending block until it
 * succeeds or its attempts are used up.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.callerex.skwy.base.request.exception.ApiException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built on the first getAppScope call and reused afterwards.
 */
private val appScope: Lazy<CoroutineScope> = lazy { createAppScope() }

fun getAppScope(): CoroutineScope {
    return appScope.value
}
fun <R> CoroutineScope.launchInScope(block: () -> R) {
    launchIoWithCallbacks(block)
}
/**
 * The SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
 */
fun createAppScope(): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun <T> CoroutineScope.launchInScopeWithSuccess(block: () -> T, onSuccess: ((T)-> Unit)?) {
    launchIoWithCallbacks(block, onSuccess)

}

fun <T> CoroutineScope.launchIoWithCallbacks(
    block: () -> T,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) {
    launch(Dispatchers.IO) {
        // onSuccess runs inside this try, so an exception it throws is also delivered to onError.
        try {
            val result =block()
            if (onSuccess != null) {
                withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            }
        }catch (e: Exception) {
            // Cancellation is not reported as an error, and with no onError every failure is
            // dropped.
            if (e !is CancellationException && onError != null) {
            withContext(Dispatchers.Main) {
                try {
                    onError(e.toApiException())
                } catch (callbackError: Exception) {
                    // failures inside the error callback are ignored
                }
            }}
        }
    }
}


fun <R> ComponentActivity.launchInActivity(block: () -> R) {
    launchInActivityIfConnected(block)
}

fun <T> ComponentActivity.launchInActivityWithSuccess(block: () -> T, onSuccess: ((T)->Unit)?) {
    launchInActivityIfConnected(block,onSuccess)
}

fun <T> ComponentActivity.launchInActivityIfConnected(
    block: () -> T,
    onSuccess: ((T)->Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) {
    if (isAlive()) {
        lifecycleScope.launchIoWithCallbacks(block, onSuccess,onError)
    }
}

fun <R> launchInAppScope(block: () -> R) {
    launchInAppScopeWithCallbacks(block)
}

fun <T> launchInAppScopeWithSuccess(block: () -> T, onSuccess: ((T)-> Unit)?) {
    launchInAppScopeWithCallbacks(block,onSuccess)
}
fun <T> launchInAppScopeWithCallbacks(
    block: () -> T,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) {
    getAppScope().launchIoWithCallbacks(block, onSuccess,onError)
}

fun <T> launchWithResultCallback(block: () -> T, callback: ApiCallback<T>?=null) {
    // Each callback is null when there is no ApiCallback, so nothing is posted to the main thread.
    launchInAppScopeWithCallbacks(block,
        if (callback == null) null else { result:T ->
                    callback.onSuccess(result)
        },
        if (callback == null) null else { error:ApiException  ->
            callback.onError(error)
        }
    )
}
suspend fun <T> withRetry(
    times: Int = 1,
    block: suspend () -> T
): T {
    var currentAttempt = 0
    while (true) {
        try {
            return block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // times counts total attempts, not retries: times = 3 runs block up to three times
            // with no pause, and times of 0 or less still runs it once.
            currentAttempt++
            if (currentAttempt >= times) throw e
        }
    }
}
fun CoroutineScope.launchWithRetry(
    times: Int = 1,
    block: suspend CoroutineScope.() -> Unit
) {
    this.launch(Dispatchers.IO) {
       try {
           withRetry(times) {
               block()
           }
       }catch (e:Exception){
           // A failure after the last attempt is only printed, not passed on.
           e.printStackTrace()
       }
    }
}
