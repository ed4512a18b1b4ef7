package unnamed

import kotlin.Result
import com.callerex.skwy.base.bean.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** A view model's one-shot request as a flow of its data result; key names the endpoint in the log. */
object ViewModelFlows {
    fun <T> create(viewModel: BaseViewModel, key: String, block: suspend () -> ApiCall<BaseBean<T>>): Flow<kotlin.Result<T>> =
        flow {
            val result = block().awaitData()
            result.exceptionOrNull()?.let { AppLogger.info(viewModel.javaClass.simpleName, "$key: ${it.message}") }
            emit(result)
        }.flowOn(Dispatchers.IO)
}
