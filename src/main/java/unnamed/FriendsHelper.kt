/*
 * Checks a room title against the server on the application scope's IO dispatcher and reports the
 * Boolean answer through a ResultCallback6. The request runs synchronously inside the coroutine,
 * so the callback is invoked on an IO thread, not the main thread. A null header URL, a null
 * response or a non-Boolean payload makes the `!!` or the cast throw, and the catch reports that
 * through onError, just like a network failure; a null payload goes to onError as "Empty
 * response".
 */
package unnamed

import com.app.SkwyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FriendsHelper {

    fun verifyOldTitle(
        roomId: Int,
        title: String,
        callBack: ResultCallback6<Boolean?>
    ) {
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                val url = getHeader("verify_friend_title_history")
                val result = ApiHolder.INSTANCE.getApiService().updateRoomTitle(
                    url!!,
                    roomId,
                    title,
                    ""
                ).execute()!!.unwrapData() as Boolean?
                if (result != null) {
                    callBack.onSuccess(result)
                } else {
                    callBack.onError(Exception("Empty response"))
                }
            } catch (e: Exception) {
                callBack.onError(e)
            }

        }


    }
}
