/*
 * Implements LiveDataScope by forwarding emitted values and sources to a target, switching every
 * write to the main dispatcher first.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

/**
 * 发射器
 * 在主线程上向目标LiveData发射值
 */
class LiveDataEmitter<T>(
    var target: jl0<T>, context: CoroutineContext
) : LiveDataScope<T> {
    /**
     * Main.immediate skips a redispatch when already on the main thread; being on the right of
     * plus, it overrides any dispatcher in the given context.
     */
    private val context = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) {
        withContext(context) {
            target.OooOo0o()
            target.value = value
        }
    }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle = withContext(context) {
        target.OooOo(source)
    }

    /**
     * Read directly, without switching threads.
     */
    override val latestValue: T?
        get() = target.value
}
