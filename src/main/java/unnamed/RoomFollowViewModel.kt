/*
 * Wraps two callback requests as cold flows. Each collection starts the request, emits one
 * kotlin.Result and closes, so a collector gets one value and then finishes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Followed rooms of the signed-in user and unfollowing one; each call emits one Result, then ends. */
class RoomFollowViewModel : ViewModel() {

    fun observeFollowList(time: Long): Flow<kotlin.Result<MyFollowRespBean?>> = callbackFlow {
        UserRequestApi.getVoiceFollowList(time, object : ApiCallback<MyFollowRespBean>() {
            override fun onSuccess(t: MyFollowRespBean?) {
                // trySend does not suspend, so it can run inside the callback. If the collector is
                // already gone, the value is dropped.
                trySend(kotlin.Result.success(t))
                close()
            }

            override fun onError(e: ApiException) {
                trySend(kotlin.Result.failure(e))
                close()
            }
        })
        // awaitClose keeps the flow open until close() in a callback; callbackFlow throws if its
        // block returns without it. The empty block cancels nothing, so the request keeps running
        // after a collector leaves.
        awaitClose { }
    }

    fun unfollowRoom(roomId: Int, roomType: Int): Flow<kotlin.Result<Any?>> = callbackFlow {
        ApiClient2.unfollow(roomId, roomType, UserInfo.buildSelf(), object : ApiCallback<Any>() {
            override fun onSuccess(t: Any?) {
                trySend(kotlin.Result.success(t))
                close()
            }

            override fun onError(e: ApiException) {
                trySend(kotlin.Result.failure(e))
                close()
            }
        })
        awaitClose { }
    }
}
