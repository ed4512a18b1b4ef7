/*
 * Runs a Runnable as a coroutine launched in the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineHelper {

    /**
     * JvmOverloads lets Java callers omit context (IO) and start (DEFAULT).
     */
    @JvmOverloads
    fun launch(scope: CoroutineScope, run: Runnable, context: CoroutineContext = Dispatchers.IO, start: CoroutineStart = CoroutineStart.DEFAULT) {
        scope.launch(context, start) { run.run() }
    }

}
