/*
 * Detaches a LiveData source from a MediatorLiveData at most once. It can do this by starting a
 * main-thread coroutine, or by suspending until the removal has run.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MediatorLiveData

internal class EmittedSource(
    private val source: LiveData<*>,
    private val mediator: MediatorLiveData<*>
) : DisposableHandle {

    var disposed: Boolean = false
        private set

    override fun dispose() {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            disposeOnce()
        }
    }

    suspend fun disposeNow() {
        withContext(Dispatchers.Main.immediate) {
            disposeOnce()
        }
    }

    /**
     * Both callers run this on the main dispatcher, where removeSource belongs, and the disposed
     * flag turns repeat calls into no-ops.
     */
    private fun disposeOnce() {
        if (!disposed) {
            mediator.removeSource(source)
            disposed = true
        }
    }
}
