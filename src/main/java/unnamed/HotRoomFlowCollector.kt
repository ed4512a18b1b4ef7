/*
 * Forwards each room-list result from a flow to the fragment. A success hands over its possibly
 * null payload, and a failure hands over its error code.
 */
package unnamed

import kotlin.Result
import com.callerex.skwy.main.bean.RoomListRespBean
import kotlinx.coroutines.flow.FlowCollector

class HotRoomFlowCollector(private val fragment: VoiceSKWYAmuseFragment) :
    FlowCollector<Result<RoomListRespBean?>> {

    override suspend fun emit(value: Result<RoomListRespBean?>) {
        if (value.isSuccess) {
            fragment.onRoomsLoaded(value.getOrNull())
        }

        value.exceptionOrNull()?.let {
            fragment.onLoadFailed(it.throwableErrorCode())
        }
    }

}
