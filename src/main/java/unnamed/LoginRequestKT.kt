/*
 * Suspending wrappers over API calls for the current user's profile, own voice room and a given
 * user's levels; each awaits the response as a Result.
 */
package unnamed

import com.callerex.skwy.login.bean.UserLevelBean
import com.callerex.skwy.voiceroom.bean.RoomInfo
import kotlin.Result

object LoginRequestKT {

    suspend fun getMySelfInfo(): Result<Any?> {
        // Each call passes a header looked up by its own endpoint key.
        return ApiClient3.getApiService().getSelfUser(HostUrlManager.getHeader("user_self")).awaitData()
    }

    suspend fun getSelfRoom(): Result<RoomInfo> {
        return ApiClient3.getApiService().getSelfVoiceRoom(HostUrlManager.getHeader("voice_self_room")).awaitData()
    }

    suspend fun getUserLevel(userId:String): Result<List<UserLevelBean>> {
            return ApiClient3.getApiService().getAllLevels(HostUrlManager.getHeader("level_all"), userId).awaitData()

    }

}
