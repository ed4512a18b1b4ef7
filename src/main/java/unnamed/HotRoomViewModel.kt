/*
 * Fetches one page of the room list through the user provider, wrapped by ViewModelFlows.create
 * with this view model and a fixed string into a Flow of Result.
 */
package unnamed

import kotlin.Result
import com.callerex.skwy.main.bean.RoomListRespBean
import kotlinx.coroutines.flow.Flow

class HotRoomViewModel : BaseViewModel() {

    fun requestRoomList(
        type: Int,
        isAllating: Boolean,
        filterTagId: String,
        page: Int,
        pageSize: Int
    ): Flow<kotlin.Result<RoomListRespBean>> =
        ViewModelFlows.create(this, "voice_welcome") {
            ProviderFactory.getInstance().userProvider.requestRoomListKT(type, isAllating, filterTagId, page, pageSize)
        }
}
