/*
 * Requests two reward endpoints on the IO dispatcher and posts each outcome to its own LiveData.
 * The value posted is 0 on success; otherwise it is the value returned by getErrorCode for the
 * failed result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountBindInfoViewModel : BaseViewModel() {

    /**
     * Because postValue is used, the value reaches observers later on the main thread, and rapid
     * repeated loads may show only the latest.
     */
    val realNameGift = MutableLiveData<Int>()
    fun loadRealNameGift() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MeRequest.getRealNameGiftGet()
            if (result.isSuccess) {
                realNameGift.postValue(0)
            }else {
                realNameGift.postValue(getErrorCode(result))
            }
        }
    }

    val bindPhoneGift = MutableLiveData<Int>()
    fun loadBindPhoneGift(){
        viewModelScope.launch(Dispatchers.IO){
            val result = MeRequest.getBindPhoneGiftGet()
            if (result.isSuccess) {
                bindPhoneGift.postValue(0)
            }else {
                bindPhoneGift.postValue(getErrorCode(result))
            }
        }
    }

}
