/*
 * Loads the host configuration in the background and publishes it through hostLiveData as a
 * Result. fetchHost sends a GET to the current environment's host address with common query
 * parameters appended; if that call or its parsing throws, fetchBackupHost reads a URL from the
 * fixed backup address and repeats the request there. parseHostResponse checks the status, body,
 * JSON and logic code, then applyAppConfig passes the shared params map and the received keys to
 * SignUtil before success is posted. The params map is filled on first use, reused by later
 * requests and the signing step, and emptied in onCleared.
 */
package unnamed

import kotlin.Result
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.SkwyApp
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore
import com.callerex.skwy.base.host.bean.HostUrlBean
import com.callerex.skwy.base.request.exception.ApiException
import com.lib.sign.SignUtil
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.google.gson.reflect.TypeToken

class SplashViewModel : BaseViewModel() {

    private var params = HashMap<String, String>()

    private var client: OkHttpClient = HttpClientFactory.getBuilder().build()

    val hostLiveData = MutableLiveData<Result<HostUrlBean?>>()
    private val backupHostUrl = "https://backup.example/raw/master/host"


    /**
     * Releases the client's threads, pooled connections and cache when the ViewModel ends;
     * failures are only logged.
     */
    override fun onCleared() {
        super.onCleared()
        params.clear()
        try {
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
            client.cache?.close()
        } catch (e: Exception) {
            Log.w("SplashViewModel", "Error closing client", e)
        }
    }


    fun fetchHost() {
        // Runs on the IO dispatcher because execute() blocks, which is why results go out through
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val request: Request
            val response: Response
            val hostUrl = SwitchEnvStore.INSTANCE.getCurrentEnv().hostUrlAddress
            // Any exception lands in the catch below, including ApiExceptions from
            // parseHostResponse for a bad status, body or logic code, so those also trigger the
            // backup path.
            try {
                request = Request.Builder()
                    .get()
                    .url(appendParams(hostUrl))
                    .build()
                response = client.newCall(request = request).execute()
                parseHostResponse(response)
            } catch (e: Exception) {
                // primary host failed: use the backup address unless none is configured
                if (TextUtils.isEmpty(backupHostUrl)) {
                    hostLiveData.postValue(Result.failure(ApiException(-9, e.message)))
                } else {
                    fetchBackupHost()
                }
            }
        }

    }

    /**
     * Every failure here, including a parse ApiException carrying its own code, is posted as code
     * -9 with only the original message.
     */
    private fun fetchBackupHost() {
        var backupHostBody: String?
        try {
            backupHostBody = requestBackupBody()
            if (TextUtils.isEmpty(backupHostBody)) {
                hostLiveData.postValue(Result.failure(ApiException(-9, "backup host request fail")))
                return
            }

            // The backup response body is used verbatim as the host URL before the common
            // parameters are appended.
            val request =
                Request.Builder().get().url(appendParams(backupHostBody!!)).build()
            val response = client.newCall(request).execute()
            parseHostResponse(response)
        } catch (e: Exception) {
            hostLiveData.postValue(Result.failure(ApiException(-9, e.message)))
        }
    }

    /**
     * Returns null rather than throwing, so a failed or non-2xx backup request is treated like an
     * empty body; use closes the response in both branches.
     */
    private fun requestBackupBody(): String? {
        return try {
            val backupRequest = Request.Builder().get().url(backupHostUrl).build()
            client.newCall(backupRequest).execute().use { backupResponse ->
                if (backupResponse.isSuccessful) {
                    backupResponse.body?.string()
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Throws so the caller chooses between backup and failure: -2 for a non-2xx status, -3 for an
     * empty body or null parse result, -4 when requestSuccess is false. For example, HTTP 503
     * gives ApiException(-2, "http code 503").
     */
    private fun parseHostResponse(response: Response) {
        if (!response.isSuccessful) {
            response.close()
            throw ApiException(-2, "http code " + response.code)
        }
        val responseBody = response.body?.string()
        if (TextUtils.isEmpty(responseBody)) {
            throw ApiException(-3, "response is empty")
        }

        val hostBean: BaseBean<HostUrlBean> =
            GsonUtils.fromJsonWithType(responseBody, BaseHostUrlBeanType().type) ?: throw ApiException(
                -3,
                "json parse empty"
            )


        if (!hostBean.requestSuccess()) {
            throw ApiException(-4, "logic code " + hostBean.code)
        }

        // Signing runs before the post, so a config failure reports an error instead of a host.
        applyAppConfig(hostBean)
        hostLiveData.postValue(Result.success(hostBean.dataInfo))
    }

    /**
     * A missing dataInfo, appConfig or sec skips signing and lets the host be posted. When sec
     * exists, its key version is stored first, both keys must be non-empty (else -3), and func3
     * must return 0; if func3 throws, the code is -100, otherwise its own non-zero code is used.
     */
    private fun applyAppConfig(hostBean: BaseBean<HostUrlBean>) {
        val dataInfo = hostBean.dataInfo
        val appConfig = if (dataInfo != null) {
            dataInfo.appConfig
        } else {
            null
        }

        if (appConfig != null && appConfig.sec != null) {
            val sec = appConfig.sec
            OaidStore.instance.secretKeyVersion = sec.secretKeyVersion

            val signKey = sec.secretKey
            val decryptKey = sec.deviceKey

            if (TextUtils.isEmpty(signKey) || TextUtils.isEmpty(decryptKey)) {
                throw ApiException(-3, "config fail signKey empty or decryptKey empty!")
            }

            val code = try {
                SignUtil.func3(SkwyApp.getInstance(), params, signKey, decryptKey)
            } catch (e: Exception) {
                throw ApiException(-100, "config fail $e")
            }
            if (code != 0) {

                throw ApiException(code, "config fail " + code)
            }
        }
    }


    /**
     * Subclassing TypeToken keeps the generic BaseBean<HostUrlBean> type at runtime so Gson can
     * build dataInfo as a HostUrlBean.
     */
    private class BaseHostUrlBeanType : TypeToken<BaseBean<HostUrlBean>?>()


    /**
     * Every pair, including the first, is prefixed with '&', and only the values are URL-encoded:
     * base "h?a=1" becomes "h?a=1&_t=200&…" in the HashMap's iteration order.
     */
    private fun appendParams(url: String): String {
        val urlBuilder = StringBuilder(url)
        fillCommonParams()
        for ((key, value) in params) {
            urlBuilder.append("&").append(key).append("=").append(URLEncoder.encode(value, "UTF-8"))
        }
        return urlBuilder.toString()
    }

    // the common query parameters are built once and appended to every host request
    private fun fillCommonParams() {
        // Because a filled map is reused as is, _time, _nonce and _e keep their first values until
        // onCleared empties the map.
        if (!params.isEmpty()) return
        params["_t"] = "200"
        params["_v"] = emptyIfNull(OaidStore.instance.appVersion)
        params["_app"] = "3"
        params["_s_v"] = emptyIfNull(OaidStore.instance.deviceVersion)
        params["_s_n"] = emptyIfNull(DeviceUtils.getDeviceModel())
        params["_net"] = emptyIfNull(NetworkUtils2.networkState.name)
        params["_c"] = emptyIfNull(OaidStore.instance.channel)
        params["_at"] = emptyIfNull(OaidStore.instance.vestId)
        params["_d"] = emptyIfNull(OaidStore.instance.yindunToken)
        params["_token"] = emptyIfNull(UserManager.getInstance().userToken)
        params["_o"] = emptyIfNull(OaidStore.oaid)

        val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
        params["_e"] = emptyIfNull(Base64Encoder.encode(bytes))
        params["_time"] = emptyIfNull(System.currentTimeMillis().toString() + "")
        params["_nonce"] = emptyIfNull(NonceGenerator.generate())
        params["v"] = ""
    }

    private fun emptyIfNull(str: String): String {
        return if (TextUtils.isEmpty(str)) "" else str
    }


}
