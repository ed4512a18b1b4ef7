/*
 * Holds state for the "mine" screen: the followed-rooms result and the outcome of an anchor
 * sign-state update. Both are posted with postValue, so they can be written from callback or IO
 * threads. Observers read a Result for the rooms and an Int code for the sign update.
 */
package unnamed

import kotlin.Result
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的 ViewModel
 */
class MineViewModel : BaseViewModel() {

    val roomsLiveData = MutableLiveData<Result<List<MyFollowRespBean.RoomShowInfoBean>>>()
    val signUpdateResult = MutableLiveData<Int>()

    fun loadFollowedRooms() {
        UserRequestApi.getVoiceViewHistory(object : ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>>() {
            override fun onError(e: ApiException) {
                // The ApiException details are dropped; observers only see a failure.
                roomsLiveData.postValue(Result.failure(Exception("")))
            }

            override fun onSuccess(bean: List<MyFollowRespBean.RoomShowInfoBean>?) {
                if (bean != null) {
                    roomsLiveData.postValue(Result.success(bean))
                } else {
                    // A null list is reported as a failure carrying a resource message, not as an
                    // empty success.
                    roomsLiveData.postValue(Result.failure(Exception(SkwyCommonUtils.getResString(R.string.skwy_room_history_no_data))))
                }
            }
        })
    }

    /**
     * 更新主播签约状态
     */
    fun requestUpdateAuthorSignState(accountId: String, businessState: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = UserRequest.updateAuthorSignState(accountId, businessState)
            if (result.isSuccess) {
                val authorSign = UserManager.getInstance().getAuthorSign()
                // The cached sign object is changed only after the server accepts the update;
                // nothing happens if none is cached.
                authorSign?.businessState = businessState
                // 0 stands for success; a failure posts the request's error code instead.
                signUpdateResult.postValue(0)
            } else {
                signUpdateResult.postValue(result.getErrorCode())
            }
        }
    }
}
