/*
 * Turns API calls into a BaseBean, a Result of the data, or UI-thread callbacks, and maps every
 * failure to an ApiException or a bean with a negative code: -9 in general, -13 on timeout, and
 * -16 on unknown host (only in awaitBean). On the data path, awaitData calls awaitResponse, which
 * runs execute on IO through awaitApiResponse; toDataResult then unwraps the bean with
 * checkAndGetData. awaitBean puts failures inside the returned bean instead of throwing. The
 * globalEnqueue functions launch on the app scope, get the bean through awaitBeanOrThrow, and
 * switch to Main for the callback. HTTP error messages come from HttpResponseMessages, keyed by
 * the status code as a string.
 */
@file:JvmName("CallExtKt")

package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.base.request.exception.ApiException
import java.net.SocketTimeoutException
import kotlin.Result
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A failure passes through with its original exception. On success, checkAndGetData runs inside
 * runCatching, so a bean with code 0 becomes success(dataInfo), and a bean with code 3 becomes a
 * failure holding ApiException(3, ...).
 */
fun <T> toDataResult(result: Result<BaseBean<T>>): Result<T> {
    if (result.isFailure) {
        return Result.failure(result.exceptionOrNull()!!)
    }
    return runCatching {
        val bean = result.getOrThrow()
        checkAndGetData(bean)
    }
}

/**
 * Code 0 is the only success value, and dataInfo is returned unchecked. Any other code throws with
 * the bean's code, timestamp, dataInfo and tip, so callers can read the error payload through
 * getErrorData.
 */
private fun <T> checkAndGetData(bean: BaseBean<T>): T {
    return if (bean.code == 0) {
        bean.dataInfo
    } else {
        throw ApiException(bean.code, bean.timestamp, bean.dataInfo, bean.tip)
    }
}

/**
 * Only code and failedMessage are set, and every other field keeps the BaseBean default.
 */
internal fun <T> failBean(code: Int, failedMessage: String?): BaseBean<T> {
    val bean = BaseBean<T>()
    bean.code = code
    bean.failedMessage = failedMessage
    return bean
}

/**
 * 将 [Result]<[BaseBean]<[T]>> 转为 [BaseBean]<[T]>。
 * */
internal fun <T> toBaseBean(result: Result<BaseBean<T>>): BaseBean<T> {
    // A success whose value is null still becomes a -9 bean. For a failure, getErrorCode keeps an
    // ApiException's own code, while any other throwable, such as a plain IOException, gives -9
    // and its message.
    return if (result.isSuccess) {
        result.getOrNull() ?: failBean(-9, "服务器响应body为空")
    } else {
        val ex = result.getApiExceptionOrNull()
        failBean(result.getErrorCode(), ex?.message)
    }
}

/**
 * Generics are erased, so the cast is unchecked and lets a covariant Result reuse toBaseBean. The
 * JvmName is needed because both functions would otherwise compile to the same static name and
 * parameter type.
 */
@kotlin.Suppress("UNCHECKED_CAST")
@JvmName("toBaseBeanOf")
internal fun <T> Result<BaseBean<out T>>.toBaseBean(): BaseBean<T> = toBaseBean(this as Result<BaseBean<T>>)

/**
 * Null and any throwable that is not an ApiException give -9.
 */
internal fun throwableErrorCode(e: Throwable?): Int = e.toApiException().code

/**
 * An ApiException comes back as the same instance, not a copy.
 */
fun Throwable?.toApiException(): ApiException {
    return when (this) {
        is ApiException -> this
        else -> ApiException(-9, this?.message ?: "Throwable is null")
    }
}

/**
 * This is null only for a success, since a failure always converts to a non-null ApiException.
 */
fun Result<*>.getApiExceptionOrNull(): ApiException? {
    if (isFailure) {
        return exceptionOrNull().toApiException()
    }
    return null
}

/**
 * 获取错误码。
 * */
fun Result<*>.getErrorCode(): Int = getApiExceptionOrNull()?.code ?: -9

/**
 * 获取错误数据。
 * */
fun Throwable?.getErrorData(): Any? = toApiException().dataInfo

/**
 * 执行 [ApiCall]<[BaseBean]<[T]>>，失败时以 [ApiException] 抛出。
 * */
private suspend fun <T> ApiCall<BaseBean<T>>.awaitBeanOrThrow(): BaseBean<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // If the coroutine is cancelled, the underlying call is cancelled too.
            this@awaitBeanOrThrow.cancel()
        }
        try {
            // This function does not switch dispatcher, so execute blocks the caller's thread; the
            // globalEnqueue callers launch on IO for that reason.
            val response = execute()
            if (response.isSuccessful()) {
                response.body()?.let {
                    continuation.resume(it)
                } ?: continuation.resumeWithException(
                    ApiException(
                        -9,
                        "服务器响应body为空"
                    )
                )
            } else {
                val em = HttpResponseMessages.instance.messages
                val code = response.code().toString()
                // The status is looked up by its string, so 404 looks up "404", then
                // "response_unknown_error", then falls back to an empty string. The code stays -9
                // either way.
                val errorMessage = em[code] ?: em["response_unknown_error"] ?: ""
                continuation.resumeWithException(ApiException(-9, errorMessage))
            }
        } catch (e: Exception) {
            // UnknownHostException is not singled out here, so it falls to -9 with its localized
            // message.
            when (e) {
                is SocketTimeoutException -> {
                    continuation.resumeWithException(
                        ApiException(
                            -13,
                            HttpResponseMessages.instance.messages["response_timeout"]
                        )
                    )
                }
                else -> {
                    continuation.resumeWithException(ApiException(-9, e.localizedMessage))
                }
            }
        }
    }

/**
 * 网络访问请求接口 [ApiCall]<[BaseBean]<[T]>> 的异步同步函数。
 * 失败时返回带错误码的 [BaseBean]。
 *
 *
 * 返回值为 [BaseBean]<[T]> 类型。
 * */
suspend fun <T> ApiCall<BaseBean<T>>.awaitBean(): BaseBean<T> = withContext(Dispatchers.IO) {
    // This never resumes with an exception. Every failure becomes a failBean result, so callers
    // must check the code instead of catching.
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            this@awaitBean.cancel()
        }
        try {
            val response = execute()
            if (response.isSuccessful()) {
                response.body()?.let {
                    continuation.resume(it)
                } ?: continuation.resume(failBean(-9, "服务器响应body为空"))
            } else {
                val em = HttpResponseMessages.instance.messages
                val code = response.code().toString()
                val errorMessage = em[code] ?: em["response_unknown_error"] ?: ""
                // The HTTP status is not kept as the code; only the message tells statuses apart.
                continuation.resume(failBean(-9, errorMessage))
            }
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException -> {
                    continuation.resume(
                        failBean(
                            -16,
                            HttpResponseMessages.instance.messages["response_unknown_host_exception"]
                        )
                    )
                }
                is SocketTimeoutException -> {
                    continuation.resume(
                        failBean(
                            -13,
                            HttpResponseMessages.instance.messages["response_timeout"]
                        )
                    )
                }
                else -> {
                    continuation.resume(failBean(-9, e.localizedMessage))
                }
            }
        }
    }
}

/**
 * 网络访问请求接口 [ApiCall]<[BaseBean]<[T]>> 的异步同步函数。
 *
 *
 * 返回值为 [Result]<[T]> 类型。
 * */
suspend fun <T> ApiCall<BaseBean<T>>.awaitData(): Result<T> = toDataResult(awaitResponse())

/**
 * 网络访问请求接口 [ApiCall]<[BaseBean]<[T]>> 的异步同步函数。
 *
 *
 * 返回值为 [Result]<[BaseBean]<[T]>> 类型。
 * */
suspend fun <T> ApiCall<BaseBean<T>>.awaitResponse(): Result<BaseBean<T>> {
    try {
        // execute runs on IO inside awaitApiResponse. Any Exception it throws, including a
        // timeout, ends up as a failed Result.
        val response = awaitApiResponse()
        return if (response.isSuccessful()) {
            response.body()?.let {
                Result.success(it)
            } ?: Result.failure(
                ApiException(
                    -9,
                    "服务器响应body为空"
                )
            )
        } else {
            val em = HttpResponseMessages.instance.messages
            val code = response.code().toString()
            val errorMessage = em[code] ?: em["response_unknown_error"] ?: ""
            Result.failure(ApiException(-9, errorMessage))
        }
    } catch (e: Exception) {
        return when (e) {
            is SocketTimeoutException -> {
                // This inner return leaves the function directly with the timeout failure.
                return Result.failure(
                    ApiException(
                        -13,
                        HttpResponseMessages.instance.messages["response_timeout"]
                    )
                )
            }
            else -> {
                Result.failure(ApiException(-9, e.localizedMessage))
            }
        }
    }
}

/**
 * 启动协程在 IO 线程执行网络访问请求接口 [ApiCall]<[BaseBean]<[T]>> 并获取结果数据 [T] 。
 *
 *
 * 回调 [callback] 运行在UI线程，可以直接操作UI。
 *
 * @param callback 回调接口，[ApiCallback]<[T]>。
 * */
fun <T> ApiCall<BaseBean<T>>.globalEnqueueData(callback: ApiCallback<T>?) {
    // Launching on the app-wide scope means the request is not tied to the caller's lifecycle.
    getAppScope().launch(Dispatchers.IO) {
        try {
            // A nonzero business code throws inside checkAndGetData and ends in the catch, so it
            // reaches onFailure with the server's code.
            val data = checkAndGetData(awaitBeanOrThrow())
            // With a null callback the request still runs and its result is dropped.
            callback?.run {
                withContext(Dispatchers.Main) {
                    onSuccess(data)
                }
            }
        } catch (e: Exception) {
            // An exception thrown by onSuccess also lands here, so onFailure can run after
            // onSuccess has started.
            callback?.run {
                withContext(Dispatchers.Main) {
                    // 失败回调自身抛出的异常被忽略
                    try {
                        onFailure(e.toApiException())
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}

/**
 * 启动协程在 IO 线程执行网络访问请求接口 [ApiCall]<[BaseBean]<[T]>> 并获取结果 [BaseBean]<[T]> 。
 *
 *
 * 回调 [callback] 运行在UI线程，可以直接操作UI。
 *
 * @param callback 回调接口，[ApiCallback]<[BaseBean]<[T]>> 。
 * */
fun <T> ApiCall<BaseBean<T>>.globalEnqueueNotNull(callback: ApiCallback<BaseBean<T>>?) {
    // There is no code check here: a bean with a nonzero code still goes to onSuccess, and only
    // transport, HTTP and empty-body failures reach onFailure.
    getAppScope().launch(Dispatchers.IO) {
        try {
            val bean = awaitBeanOrThrow()
            callback?.run {
                withContext(Dispatchers.Main) {
                    onSuccess(bean)
                }
            }
        } catch (e: Exception) {
            callback?.run {
                withContext(Dispatchers.Main) {
                    // 失败回调自身抛出的异常被忽略
                    try {
                        onFailure(e.toApiException())
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}

/** 在 IO 线程执行 [ApiCall]。 */
suspend fun <T> ApiCall<T>.awaitApiResponse(): ApiResponse<T> = withContext(Dispatchers.IO) { execute() }

/** 取得 [block] 返回的请求并等待其数据。 */
suspend fun <T> awaiExecuteFun(block: () -> ApiCall<BaseBean<T>>): Result<T> = block().awaitData()

/**
 * 执行 [block] 并打印耗时与所在线程。
 * */
inline fun <T> timeAndLog(flag: String, block: () -> T): T {
    // Because the function is inline, block may call suspend functions from a suspend caller. If
    // block throws or returns non-locally, nothing is logged.
    val start = System.currentTimeMillis()
    val r = block.invoke()
    // The time is wall-clock milliseconds, and the thread is the one running after block returns,
    // which can differ from the starting thread if block suspended.
    Logger3.INSTANCE.log("SpendTimeAndThread", "spend time:${System.currentTimeMillis() - start}\tthread:${Thread.currentThread().name}\tflag:${flag}")
    return r
}
