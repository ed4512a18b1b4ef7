package unnamed

import com.callerex.skwy.main.bean.RoomListRespBean

class HotRoomViewModel : BaseViewModel2() {

    fun requestRoomList(
        type: Int,
        isAllating: Boolean,
        filterTagId: String,
        page: Int,
        pageSize: Int
    ): SuspendFlowSource<ha6<RoomListRespBean>> =
        ViewModelFlows.create(this, "voice_welcome") {
            // Type, filter and paging arguments pass to the user provider unchanged.
            ProviderFactory.getInstance().userProvider.requestRoomListKT(type, isAllating, filterTagId, page, pageSize)
        }
}
