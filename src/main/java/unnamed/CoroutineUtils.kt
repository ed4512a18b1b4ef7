/*
 * Launches a suspend action on Dispatchers.IO in the application-wide appScope from SkwyApp,
 * either swallowing any Exception it throws or letting the failure reach that scope.
 */
package unnamed

import com.app.SkwyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 协程工具类
 */
object CoroutineUtils {
    /**
     * 在 IO 线程中执行操作，异常被忽略
     */
    fun executeIONoResult(action: suspend () -> Unit) {
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                action()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 在 IO 线程中执行操作，不捕获异常
     */
    fun executeIONoResultNoCatch(action: suspend () -> Unit) {
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            action()
        }
    }
}
