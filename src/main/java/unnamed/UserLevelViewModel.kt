/*
 * Fetches the logged-in user's level list on the IO dispatcher and posts the result, success or
 * failure, to levelData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.login.bean.UserLevelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

class UserLevelViewModel : BaseViewModel() {

    /**
     * 用户等级信息
     */
    val levelData: MutableLiveData<Result<List<UserLevelBean>>> = MutableLiveData()

    /**
     * 获取当前用户等级信息
     */
    fun getSelfLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            // The user id is read on each call, so a switched user needs a fresh call.
            val userId = UserManager.getInstance().selfUser.userId.toString()
            levelData.postValue(LoginRequestKT.getUserLevel(userId))
        }
    }
}
