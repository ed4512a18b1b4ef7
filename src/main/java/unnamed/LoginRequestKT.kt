package unnamed

import com.callerex.skwy.login.bean.UserLevelBean
import com.callerex.skwy.voiceroom.bean.RoomInfo
import kotlin.Result

object LoginRequestKT {

    suspend fun getMySelfInfo(): Result<Any?> {
        // Each call builds its request with a header keyed by endpoint and unwraps it through
        // awaitData into a Result.
        return awaitData(
            call = request<Any?> {
                getUserSelf(getHeader("user_self"))
            }
        )
    }

    suspend fun getSelfRoom(): Result<RoomInfo> {
        return awaitData(
            call = request<RoomInfo> {
                // Resolves to the request receiver's one-argument getSelfRoom, not this function.
                getSelfRoom(getHeader("voice_self_room"))
            }
        )
    }

    suspend fun getUserLevel(userId:String): Result<List<UserLevelBean>> {
            return awaitData(
                call = request<List<UserLevelBean>> {
                    getUserLevel(getHeader("level_all"),userId)
                }
            )

    }

}
