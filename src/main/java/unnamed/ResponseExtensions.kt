@file:JvmName("ResponseExtensions")

package unnamed

import com.callerex.skwy.base.bean.BaseBean

/** Kotlin callers' extension form of ResponseExtKt.unwrapData. */
fun <T> ApiResponse<BaseBean<T>>.unwrapData(): T? = ResponseExtKt.unwrapData(this)
