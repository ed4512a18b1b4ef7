/*
 * Calls YoungRequest.openYoung with the password off the main thread and posts 0 to openResult on
 * success, otherwise the code from getErrorCode.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YoungOpenViewModel : BaseViewModel() {

    val openResult: MutableLiveData<Int> = MutableLiveData()

    fun requestOpenYoung(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = YoungRequest.openYoung(password)
            if (result.isSuccess) {
                // postValue is used because this runs on an IO thread.
                openResult.postValue(0)
            } else {
                openResult.postValue(getErrorCode(result))
            }
        }
    }
}
