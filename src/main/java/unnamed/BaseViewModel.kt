package unnamed

import androidx.lifecycle.ViewModel

/** Base of the app's view models (they override only onCleared and use viewModelScope). */
open class BaseViewModel : ViewModel() {
    /** The error code of a failed request result (Result.getErrorCode). */
    fun getErrorCode(result: kotlin.Result<*>): Int = result.getErrorCode()

    /** ViewModelFlows.create with the URL of the navs key handed to the block. */
    fun <T> apiFlow(key: String, block: suspend (String) -> ApiCall<com.callerex.skwy.base.bean.BaseBean<T>>) =
        ViewModelFlows.create(this, key) { block(HostUrlManager.getUrl(key)) }

    fun <T> requestFlow(key: String, block: suspend (String) -> ApiCall<com.callerex.skwy.base.bean.BaseBean<T>>) = apiFlow(key, block)
}
