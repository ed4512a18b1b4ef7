/*
 * Fetches the account's third-party unbind info on the IO dispatcher and publishes the Result to
 * unbindResult. postValue is used because the write happens off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.bussinessModel.api.bean.UnbindThirdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

class UnbindThirdDialogViewModel : BaseViewModel() {

    val unbindResult: MutableLiveData<Result<UnbindThirdBean>> = MutableLiveData()

    /**
     * 请求账号第三方注册来源信息
     */
    fun requestThirdUnbindInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            unbindResult.postValue(MeRequest.getUnbindThirdInfo())
        }
    }

}
