/*
 * Static entry points that forward to the ApiCall extension functions, so Java code can call them
 * as ApiCall2.name(call, ...) instead of through the Kotlin file class.
 */
package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.base.request.exception.ApiException

/** The CallExtKt functions under the name some callers use. */
object ApiCall2 {
    @JvmStatic
    fun <T> globalEnqueueData(call: ApiCall<BaseBean<T>>, callback: ApiCallback<T>?) = call.globalEnqueueData(callback)

    @JvmStatic
    fun <T> globalEnqueueNotNull(call: ApiCall<BaseBean<T>>, callback: ApiCallback<BaseBean<T>>?) =
        call.globalEnqueueNotNull(callback)

    /**
     * Turns any throwable, null included, into an ApiException through toApiException and returns
     * only its code.
     */
    @JvmStatic
    fun throwableErrorCode(e: Throwable?): Int = e.toApiException().code

    @JvmStatic
    fun toApiException(e: Throwable?): ApiException = e.toApiException()

    suspend fun <T> awaitData(call: ApiCall<BaseBean<T>>): kotlin.Result<T> = call.awaitData()
}
