package unnamed

import kotlin.Result
import com.callerex.skwy.main.bean.OfflineReceiveGiftBean
import com.callerex.skwy.main.bean.OnlineNumBean
import kotlinx.coroutines.flow.Flow

/** HomeActivity's requests: online-CP count, the welcome room to enter, gifts received while offline. */
class HomeViewModel : BaseViewModel() {

    // The key of the online-CP count is not in the code; getHeader falls back to the key itself.
    fun onlineNumFlow(): Flow<kotlin.Result<OnlineNumBean?>> =
        ViewModelFlows.create(this, "online_cp_num") { ApiClient.apiService.getOnlineNum(getHeader("online_cp_num")) }

    fun welcomeRoomIdFlow(): Flow<kotlin.Result<Int?>> =
        ViewModelFlows.create(this, "voice_welcome") { ApiClient.apiService.getWelcomeRoomId(getHeader("voice_welcome")) }

    fun offlineGiftFlow(): Flow<kotlin.Result<List<Any?>?>> =
        ViewModelFlows.create<List<OfflineReceiveGiftBean>>(this, "user_offline_goods_history") {
            ApiClient.apiService.getOfflineGifts(getHeader("user_offline_goods_history"))
        }
}
