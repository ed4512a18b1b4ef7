package unnamed

import kotlin.Result

/** Friend requests made from view models (suspend, kotlin.Result). */
object FriendRequest {

    /** Calls a friend back (friend_call_back): callType is the kind of call, memberId the friend. */
    suspend fun callFriend(callType: Int, memberId: Int): Result<Any> {
        val url = HostUrlManager.getHeader(AppConstants.ApiPaths.FRIEND_CALL_BACK)
        return ApiClient.getService().callFriend(url, callType, memberId).awaitData()
    }
}
