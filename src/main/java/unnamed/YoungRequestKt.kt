/*
 * Reaches the teenage-mode endpoints: each method first builds its URL from an endpoint key
 * through ImageUrlUtils.getHeader, then calls the service. The status query delivers through a
 * callback, while the suspend functions wait for the call and return a Result.
 */
package unnamed

import kotlin.Result

object YoungRequest {

    //获取青少年状态
    fun observeYoungState(callback: ApiCallback<Boolean>) {
        val url = ImageUrlUtils.getHeader("get_login_teenage_mode")
        ApiClient.getService().getYoungState(url).globalEnqueueData(callback)
    }

    //获取青少年状态
    suspend fun getYoungState(): Result<Boolean> {
        val url = ImageUrlUtils.getHeader("get_login_teenage_mode")
        // The suspend function hands back the call's outcome as a Result, so callers deal with
        // failure without a callback.
        return ApiClient.getService().getYoungState(url).awaitData()
    }

    suspend fun openYoung(session: String): Result<Any> {
        val url = ImageUrlUtils.getHeader("save_login_teenage_mode")
        return ApiClient.getService().changePassword(url, session).awaitData()
    }

    suspend fun closeYoung(session: String): Result<Any> {
        val url = ImageUrlUtils.getHeader("remove_login_teenage_mode")
        return ApiClient.getService().setPayPassword(url, session).awaitData()
    }


    suspend fun youngPasswordIsOk(password: String): Result<Boolean> {
        val url = ImageUrlUtils.getHeader("validate_login_teenage_mode_password")
        return ApiClient.getService().verifyPassword(url, password).awaitData()
    }
}
