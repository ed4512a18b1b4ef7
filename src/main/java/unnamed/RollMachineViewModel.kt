/*
 * Pushes an auto-decompose setting to the server on the IO dispatcher and reports the outcome to
 * observers through autoDecomposeResult.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

class RollMachineViewModel : BaseViewModel() {

    val autoDecomposeResult = MutableLiveData<Result<Int>>()

    fun updateAutoDecomposeConfig(afterDecompose: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = JsonObject().apply {
                addProperty("248", afterDecompose)
            }
            MeRequest.updateUserInfo(jsonObject.toString()).onSuccess {
                // postValue is needed rather than setValue because this block runs on an IO
                // thread; the success value is the requested setting, not one read back from the
                // server.
                autoDecomposeResult.postValue(Result.success(afterDecompose))
            }.onFailure {
                autoDecomposeResult.postValue(Result.failure(it))
            }
        }
    }
}
