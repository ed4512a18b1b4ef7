package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Host adding with a search by surfing id first: the found user (or null) reaches searchResult. */
class HostSearchViewModel : HostAddViewModel() {
    val searchResult = MutableLiveData<UserSimpleInfoBean?>()

    fun search(surfingId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = UserRequest.searchUserBySurfing(surfingId)
            if (result.isSuccess) {
                searchResult.postValue(result.getOrNull()?.list?.firstOrNull())
            }
            if (result.exceptionOrNull() != null) {
                errorCode.postValue(result.getErrorCode())
            }
        }
    }
}
