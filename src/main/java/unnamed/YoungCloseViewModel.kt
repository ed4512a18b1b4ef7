/*
 * Sends young-mode close and password-verify requests on IO coroutines, posting each outcome to
 * LiveData from that background thread with postValue.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class  YoungCloseViewModel:BaseViewModel() {
    //=0:closeSuccess, otherwise error code
    val closeResult=MutableLiveData<Int>()
    val verifyResult=MutableLiveData<Boolean>()
    val errorCode=MutableLiveData<Int>()
    fun requestCloseYoung(password:String){
        viewModelScope.launch(Dispatchers.IO){
           val result= YoungRequest.closeYoung(password)
            if (result.isSuccess){
                // Success is reported as 0 in the same field that carries failure codes, so
                // observers branch on that value.
                closeResult.postValue(0)
            }else{
                closeResult.postValue(result.getErrorCode())
            }
        }
    }

    fun requestVerifyYoungPassword(password:String){
        viewModelScope.launch(Dispatchers.IO){
            val result= YoungRequest.youngPasswordIsOk(password)
            if (result.isSuccess){
                verifyResult.postValue(result.getOrNull())
            }else{
                // Failures go to errorCode rather than verifyResult, so verifyResult only receives
                // values from successful requests.
                errorCode.postValue(result.getErrorCode())
            }
        }
    }
}
