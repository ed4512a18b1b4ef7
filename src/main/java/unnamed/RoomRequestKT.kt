/*
 * Groups room-related network requests: each method looks up an endpoint URL in HostUrlManager by
 * key, sends it with its arguments through ServiceHolder.service, and unwraps the response with
 * awaitData. Six methods are suspend functions that return that result. agreeInviteFriends instead
 * starts its request in the background and returns at once.
 */
package unnamed

import com.callerex.skwy.bussinessModel.api.bean.CursorPageBean
import com.callerex.skwy.home.bean.RoomTalkItemBean
import com.callerex.skwy.login.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

object RoomRequest {

    /**
     * This method and addHost assert the looked-up URL is non-null with !!, so an unknown key
     * throws NullPointerException before any request is made. The other methods pass the URL on
     * unchecked.
     */
    suspend fun getRoomTalkList(): Result<CursorPageBean<RoomTalkItemBean>> =ServiceHolder.service.getRoomTalkPage(HostUrlManager.getUrl("room_recommend_pool_list")!!).awaitData()

    /**
     * 懂房上榜
     */
    suspend fun getRoomHostList(start: Int, number: Int)
        = ServiceHolder.service.getRoomHostList(HostUrlManager.getUrl("voice_commission_list"),start, number).awaitData()



    /**
     * 添加懂房
     */
    suspend fun addHost(roomId: Int, roomType: Int, userId: Int): Result<UserInfo> {
        return ServiceHolder.service.addRoomHost(
            HostUrlManager.getUrl("voice_commission_add")!!,
            roomId, roomType, userId, ""
        ).awaitData()
    }

    suspend fun voiceCommissionUpdate(
        subRoomId: Int,
        hostId: Int,
        code: String,
        token: String,
    ) = ServiceHolder.service.updateRoomInfo(
        HostUrlManager.getUrl("voice_commission_update"),
        subRoomId, hostId, code, token,
    ).awaitData()

    /**
     * 同意/拒绝房间随机邀请
     */
    fun agreeInviteFriends(roomId: Int, userIds: String?, type: Int) {
        // The request is launched in the app scope on Dispatchers.IO, not in the caller's scope,
        // so the caller gets no result or error back.
        getAppScope().launch(Dispatchers.IO) {
            ServiceHolder.service.handleRoomRequest(
                HostUrlManager.getUrl("voice_random_invitation_result"),
                roomId,
                userIds,
                type
            ).awaitData()
        }
    }

    /**
     * 获取房间火箭详情数据
     */
    suspend fun getRoomRocket(start: Int, number: Int) = ServiceHolder.service.getRoomRocketInfo(
        HostUrlManager.getUrl("room_rocket_info"),
        start, number
    ).awaitData()

    /**
     * 获取房间其他人火箭详情数据
     */
    suspend fun getRoomRocketOther(
        roomId: Int,
        targetId: Int,
        type: Int,
    ) = ServiceHolder.service.getRoomUserRocketInfo(
        HostUrlManager.getUrl("other_user_rocket_info"),
        roomId,
        targetId,
        type,
    ).awaitData()

}
