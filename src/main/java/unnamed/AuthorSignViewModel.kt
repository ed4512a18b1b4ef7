/*
 * Sends an author sign state change for an account off the main thread and reports the outcome
 * through signStateResult: 0 on success, otherwise an error code.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthorSignViewModel : BaseViewModel() {
    val signStateResult = MutableLiveData<Int>()

    fun requestUpdateAuthorSignState(accountId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = UserRequest.updateAuthorSignState(accountId, state)
            if (result.isSuccess) {
                val data = UserManager.getInstance().getAuthorSign()
                // The cached author sign is patched only after the server accepts the change; when
                // none is cached, nothing is updated.
                data?.businessState = state
                signStateResult.postValue(0)
            } else {
                signStateResult.postValue(getErrorCode(result))
            }
        }
    }

}
