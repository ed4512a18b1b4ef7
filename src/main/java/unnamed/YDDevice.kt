/*
 * Gets a device token from the HTProtect SDK, trades it with the server for an id, caches that id
 * and announces it through EventBus. onStart uses the cache when one is present; otherwise
 * fetchToken asks the SDK, and a good token goes through updateToken to exchangeToken. The running
 * flag spans the whole chain so overlapping triggers return early, and it stays set while a
 * delayed resend is queued or a host is awaited.
 */
package unnamed

import android.text.TextUtils
import com.app.SkwyApp
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.netease.htprotect.HTProtect
import com.netease.htprotect.HTProtectConfig
import com.netease.htprotect.callback.GetTokenCallback
import com.netease.htprotect.result.AntiCheatResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object YDDevice {

    private var retryCount = 0
    /**
     * Set for the fetch-and-exchange chain and also cleared from the IO coroutine, hence volatile;
     * while it is set, fetchToken returns without starting a second request.
     */
    @Volatile
    private var running = false
    private var hostReady = false
    /**
     * Holds a token back while OaidStore has no host, until onHostSuccess replays it.
     */
    private var pendingToken: String? = null
    private val handler = MainThreadHandler()

    // Logging is disabled.
    fun log(str:String) {
    }

    fun retry() {
        fetchToken("retry")
    }

    fun clearCache() {
        SpHelper.putString(CACHE_KEY, "")
    }

    private const val CACHE_KEY = "com.callerex.skwy.YDDevice2"
    private const val TIMEOUT_MS = 3000
    private const val RETRY_DELAY_MS = 3000L
    /**
     * Server codes with their own handling in exchangeToken: CODE_RETRY resends the same token
     * after RETRY_DELAY_MS, and CODE_LIMIT counts toward MAX_RETRY and fetches a new token.
     */
    private const val CODE_RETRY = 46005
    private const val CODE_LIMIT = 46006
    private const val MAX_RETRY = 5

    private fun saveAndNotify(id:String,msg:String) {
        log("saveAndNotify $msg , $hostReady")
        LoginEventReporter.INSTANCE.reportCloudShieldSuccess()
        OaidStore.saveOaid(id)
        EventBus.getDefault().post(YindunSuccessEvent())
    }


    private fun retryDelayed() {
        retry()
    }

    private fun fetchToken(where:String) {
        if (running) {
            log("logicRunning $where ,return wait result")
            return
        }
        running = true
        val config = HTProtectConfig()
        HTProtect.init(SkwyApp.getInstance(), SkwyCommonUtils.getResString(R.string.skwy_netease_product_id_2),
            {
            code,msg ->
                logCode(code,msg)
        }, config)
        val now = System.currentTimeMillis()
        // The start time is captured so onTokenResult can report how long the SDK took.
        val callback = GetTokenCallback { result ->
            onTokenResult(now, where, result)
        }
        DeviceTokenReport.reportSdkStart(0)
        HTProtect.getTokenAsync(TIMEOUT_MS, SkwyCommonUtils.getResString(R.string.skwy_netease_business_id_2), callback)
    }

    private fun logCode(code:Int,msg:String) {
        log("code is:$code String is:$msg")
    }

    fun onStart() {
        log("onStart2")
        // The cache holds the server-issued id from an earlier exchange, so a hit skips the SDK
        // entirely.
        val serialized = SpHelper.getString(CACHE_KEY, "")
        if (TextUtils.isEmpty(serialized)) {
            DeviceTokenReport.reportTrigger(0)
            fetchToken("onStart2")
        } else {
            saveAndNotify(serialized,"local")
            log("local cache $serialized")
        }
    }

    fun regetToken(){
        log("rec 160001 reget token")
        DeviceTokenReport.reportTrigger(1)
        fetchToken("sys 1600001")
    }

    private fun onTokenResult(startTime: Long, where: String, result: AntiCheatResult) {
        val duration = System.currentTimeMillis() - startTime
        log("async code:${result.code}" )
        // Only code 200 counts as a token; any other code frees running and asks again one second
        // later.
        when (result.code) {
            200 -> {
                log("${duration} ms async token:${result.token}")
                updateToken(result.token, where)
                DeviceTokenReport.reportSdkResult( DeviceTokenReport.Success.value, result.code, duration)
            }
            else -> {
                log("sdk token fail code =${result.code},token = ${result.token}")
                DeviceTokenReport.reportSdkResult( DeviceTokenReport.error.value, result.code, duration)
                running = false
                handler.postDelayed({ retryDelayed() }, 1000L)
            }
        }
    }

    private fun onRetry() {
        running = false
        // retryCount is only ever increased, so once it reaches five, each later limit response
        // stops without fetching.
        retryCount++
        if (retryCount >= MAX_RETRY) {
            log("46006 count $retryCount, return ")
            return
        }
        fetchToken("46006" )
    }


    /**
     * Submits the SDK token on an IO coroutine in the app scope. runCatching routes request and
     * unwrap errors to onFailure, where ApiException codes choose the follow-up.
     */
    private fun exchangeToken(id: String,) {

        val startTime = System.currentTimeMillis()
        SkwyApp.getInstance()
            .appScope
            .launch(Dispatchers.IO) {
            runCatching {
                val header = HostUrlManager.getHeader("submit_device_token")
                val resp = ApiClient.apiService
                    .submitDeviceToken(header, id, "netease_v2")
                    .execute()
                resp.unwrapData()
            }.onSuccess {token->
                val duration = System.currentTimeMillis() - startTime
                if (token != null) {
                    SpHelper.putString(CACHE_KEY,token)
                    saveAndNotify(token, "updateToken")
                    DeviceTokenReport.reportExchangeResult(0, id, duration)
                }
                // running is reset once the exchange has returned, after any token is cached and broadcast.
                running = false
            }.onFailure {err ->

                if (err is ApiException ) {
                    val code = err.code
                    val duration = System.currentTimeMillis() - startTime
                    DeviceTokenReport.reportExchangeResult(code, id, duration)
                    when (code) {
                        // running stays set here, so triggers that arrive during the delay are
                        // ignored until the resend finishes.
                        CODE_RETRY -> {
                            handler.removeCallbacksAndMessages(null)
                           AssertUtils.consume( handler.postDelayed({ updateToken(id, "46005 retry") }, RETRY_DELAY_MS))
                        }

                        CODE_LIMIT -> onRetry()

                        else -> {
                            running = false
                        }
                    }
                } else {
                    // Errors with no server code retry the same token just as CODE_RETRY does,
                    // with the error message as the trace label.
                    handler.removeCallbacksAndMessages(null)
                    AssertUtils.consume( handler.postDelayed({ updateToken(id, err.message?:"try exception") }, RETRY_DELAY_MS))
                }


            }


        }
    }


    private fun updateToken(token: String, where: String = "got token") {
        // Without a host the exchange cannot start, so the token is parked and running is left set
        // until onHostSuccess replays it.
        if (TextUtils.isEmpty(OaidStore.getHost())) {
            pendingToken = token
            log("host not success , return !")
            return
        }
        log("updateToken where = $where")
        if (!TextUtils.isEmpty(token)) {
            exchangeToken(token)
        } else {
            log("updateToken id is empty")
            running = false
        }
    }

    /**
     * Replays a parked token once the host is available; if none is parked it does nothing.
     */
    fun onHostSuccess() {
        if (TextUtils.isEmpty(pendingToken).not()) {
            updateToken(pendingToken ?: "","afterHostSuccess")
        }
    }
}
