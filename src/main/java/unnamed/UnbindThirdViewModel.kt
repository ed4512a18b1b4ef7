/*
 * Both requests run on the IO dispatcher inside viewModelScope, so they end when the view model is
 * cleared. Because they finish off the main thread, they deliver results with postValue. Observers
 * of sendCodeResult and verifyResult receive 0 for success or the code from getErrorCode.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Unbinding a third-party login: SMS code, then the unbind request. Results post 0 or the error code. */
class UnbindThirdViewModel : BaseViewModel() {

    val sendCodeResult = MutableLiveData<Int>()

    val verifyResult = MutableLiveData<Int>()

    fun sendCode(mobile: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null mobile number is sent as an empty string instead of the request being
            // skipped; code is handled the same way below.
            val result = MeRequest.sendUnbindThirdCode(mobile ?: "")
            sendCodeResult.postValue(if (result.isSuccess) 0 else getErrorCode(result))
        }
    }

    fun verifyUnbind(thirdType: Int, mobile: String?, code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MeRequest.requestUnbindThird(thirdType, mobile ?: "", code ?: "")
            verifyResult.postValue(if (result.isSuccess) 0 else getErrorCode(result))
        }
    }
}
