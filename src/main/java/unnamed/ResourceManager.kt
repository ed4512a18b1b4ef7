/*
 * Builds a resource query URL that pairs each requested key with its last version from
 * StaticResourceBean, then fetches it off the main thread in the app-wide scope and reports to an
 * ApiCallback. Any exception from building, executing or unwrapping the request goes to onError,
 * and both callbacks run on an IO thread.
 */
package unnamed

import com.app.SkwyApp
import com.callerex.skwy.common.bean.StaticResourceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ResourceManager {
    private fun buildListUrl(list: List<String>): String {
        val header = HostUrlManager.getHeader("resource")
        val sb = StringBuilder(header).append("?")
        list.forEach {
            sb.append(it).append("=").append(StaticResourceBean.getLastVersion(it)).append("&")
        }
        // Drops the trailing ampersand, so keys a and b at versions 3 and 5 give header?a=3&b=5;
        // an empty list leaves the URL ending in the question mark.
        if (list.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    private fun buildSingleUrl(url: String): String {
        return "${HostUrlManager.getHeader("resource")}?$url=${StaticResourceBean.getLastVersion(url)}"
    }

    fun requestList(list: List<String>, callback: ApiCallback<StaticResourceBean>) {
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                callback.onSuccess(
                    ApiClient3.getApiService()
                        .fetchResource(buildListUrl(list))
                        .execute()
                        .unwrapData()
                )
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    fun requestSingle(type: String, callback: ApiCallback<StaticResourceBean>) {
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                callback.onSuccess(
                    ApiClient3.getApiService()
                        .fetchResource(buildSingleUrl(type))
                        .execute()
                        .unwrapData()
                )
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }
}
