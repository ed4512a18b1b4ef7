/*
 * Loads a page of room hosts and submits commission changes for a room, exposing results through
 * LiveData. fetchHostList requests on IO, then on Main stores a successful list in RoomHostManager
 * and publishes the result, which is null on failure. updateHostList sends a signed JSON list of
 * changes and posts 0 on success or the error code to count.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.voiceroom.bean.HostUpdateInfo
import com.callerex.skwy.voiceroom.bean.RoomHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HostListViewModel : BaseViewModel() {
    private val hostListLiveData = MutableLiveData<List<RoomHost>?>()

    val hostList get() = hostListLiveData

    fun fetchHostList(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = RoomRequest.getRoomHostList(pageNumber, pageSize)
            withContext(Dispatchers.Main) {
                // 更新房间主播列表单例
                res.getOrNull()?.let {
                    RoomHostManager.setHostList(it)
                }
                hostListLiveData.value = res.getOrNull()
            }
        }
    }

    private val countLiveData = MutableLiveData<Int>()
    val count get() = countLiveData

    fun updateHostList(roomId: Int, weekLimit: Int, hostList: List<RoomHost>) {
        viewModelScope.launch(Dispatchers.IO) {
            val updateHostInfoList = mutableListOf<HostUpdateInfo>()

            // Example: A removed, B changed from 20 to 30, C unchanged gives [A:-1, B:30]; the
            // request is sent even if the list is empty.
            hostList.forEach {
                // 将删除的主播的分佣设置为-1
                if (it.isRemoved) {
                    updateHostInfoList += HostUpdateInfo(it.userId, -1)
                    // Removed hosts skip the ratio check so each is reported only once.
                    return@forEach
                }
                // 如果分佣比率发生变化，需要上报
                if (it.ratio != it.initialPercent) {
                    updateHostInfoList += HostUpdateInfo(it.userId, it.ratio)
                }
            }

            val data = JsonUtils.toJson(updateHostInfoList)
            val sign = ApiClient2.userInfoToString(UserInfo.buildSelf())

            RoomRequest.voiceCommissionUpdate(roomId, weekLimit, data, sign).also { res ->
                if (res.isSuccess) {
                    // postValue because this runs on the IO dispatcher, not Main.
                    count.postValue(0) // 0 表示成功
                } else {
                    count.postValue(res.getErrorCode()) // 不为 0表示失败
                }
            }
        }
    }
}
