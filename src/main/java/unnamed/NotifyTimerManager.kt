/*
 * Polls a server endpoint for global notice messages on a main-looper Handler timer and routes
 * each returned item by its commandId. loadGlobalConfig or startPullTimer schedules a pull tick.
 * The tick runs pullGlobalNotice, which fetches one page on an IO coroutine. handleMessages then
 * skips repeated uuids and sends each item to its handler. Most items are posted to EventBus right
 * away. Two kinds go into pendingMessages and are posted one at a time, dispatchDelay apart, by a
 * self-rescheduling MSG_DISPATCH_NEXT loop. Each finished fetch schedules the next one until
 * stopPullTimer cancels it.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.util.LruCache
import com.app.SkwyApp
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.bussinessModel.api.message.room.GiftRankTopChangeMessage
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractLevelUpgradeMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemLuckTreeMergeMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunch
import com.callerex.skwy.bussinessModel.api.message.system.SystemRollGlobalNotifyMessage
import com.callerex.skwy.bussinessModel.api.message.system.SystemSelfBoxNotifyMessage
import com.callerex.skwy.db.table.GlobalTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppLogger as Logger4

/**
 * 轮询拉取最新消息
 * 主要用于 全站广播公告 弹窗
 * 使用定时器来进行轮询
 */
object NotifyTimerManager {

    private const val TAG = "NotifyTimerManager_"
    /**
     * Used when no interval is configured, and also when a configured interval is zero or
     * negative.
     */
    private const val DEFAULT_PULL_INTERVAL = 1 * 1000L
    /**
     * Gap in milliseconds between two queued notices being posted.
     */
    private const val DEFAULT_DISPATCH_DELAY = 500L
    private const val PAGE_SIZE = 10

    private const val ENABLED = true
    private const val MSG_PULL_TIMER = 123
    private const val MSG_DISPATCH_NEXT = 234
    /**
     * Cursor sent with each request. It is first set from loadGlobalConfig's now, then from the
     * createTime of the last item of each non-empty page.
     */
    private var lastCreateTime: Long = 0
    /**
     * Stops overlapping requests. It is cleared on both the success path and the failure path of
     * the coroutine.
     */
    private var isLoading = false
    /**
     * Read from the config key checkUUID. It stays true when that key is absent, because the
     * default there is 1.
     */
    var checkUuid = true

    private var pullInterval = DEFAULT_PULL_INTERVAL
    private var dispatchDelay = DEFAULT_DISPATCH_DELAY

    /**
     * Items are added from the IO coroutine and removed on the main looper, hence the synchronized
     * list.
     */
    private val pendingMessages by lazy { java.util.Collections.synchronizedList(ArrayList<Any>()) }
    /**
     * Maps each seen uuid to its createTime. Only the latest 200 are kept, so an evicted uuid
     * would be handled again if it reappears.
     */
    private val uuidCache by lazy {
        LruCache<String, Long>(200)
    }

    @SuppressLint("HandlerLeak")
    private val handler: android.os.Handler = object : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PULL_TIMER -> pullGlobalNotice()
                MSG_DISPATCH_NEXT -> {
                    Logger4.d(TAG, "分发下一条公告")
                    dispatchNext()
                }
            }
        }
    }

    /**
     * Removing any pending tick first keeps at most one pull scheduled, even though this is called
     * from startPullTimer and after every fetch.
     */
    private fun schedulePull() {
        handler.removeMessages(MSG_PULL_TIMER)
        handler.sendEmptyMessageDelayed(MSG_PULL_TIMER, pullInterval)
    }

    fun handleLuckTreeMerge(data: JsonObject) {
        val msg = SystemLuckTreeMergeMessage(data.toString())
        EventBus.getDefault().post(msg)
    }

    private fun handleRocketLaunch(data: JsonObject) {
        val json = data.toString()
        val msg = SystemRocketLaunch(json)
        EventBus.getDefault().post(msg)
        RocketTracer.INSTANCE.reportMessage("http")
    }


    private fun handleGiftRankTopChange(data: JsonObject) {
        val json = data.toString()
        val msg = GiftRankTopChangeMessage(json, true)
        EventBus.getDefault().post(msg)
    }

    private fun handleGlobalNotification(item: JsonObject) {
        val json = item.toString()
        val msg = SystemGlobalNotificationMessage(json)
        pendingMessages.add(msg)
    }

    private fun handleSelfBoxNotify(item: JsonObject) {
        val json = item.toString()
        val msg = SystemSelfBoxNotifyMessage(json)
        pendingMessages.add(msg)
    }

    private fun handleContractLevelUpgrade(item: JsonObject) {
        val msg = JsonUtils.fromJson(
            item.toString(),
            SystemContractLevelUpgradeMessage::class.java
        )
        EventBus.getDefault().post(msg)
    }

    private fun handleRollGlobalNotify(item: JsonObject) {
        val msg = SystemRollGlobalNotifyMessage(item.toString())
        if (msg.canBroadcast()) {
            EventBus.getDefault().post(msg)
        }
    }

    private fun handleLevelMessage(item: JsonObject) {
        // Throws if "system" is missing or not a boolean; handleMessages catches that and skips
        // the item.
        val isSystem = item.get("system").asBoolean
        Logger4.d(TAG, " handle70001 ,isSystem = $isSystem ")
        if (!isSystem) {
            val msg = RoomLevelMessage(item.toString())
            RoomMessageHelper.dispatchRoomLevel(msg)
        } else {
            val msg = SystemLevelMessage(item.toString())
            RoomMessageHelper.dispatchSystemLevel(msg)
        }
    }

    /**
     * An empty config string starts default polling. A parsed config starts polling only when
     * enablePullGlobalNotice is 1; a missing key counts as 0. Example:
     * {"timeInterval":3000,"enablePullGlobalNotice":1} polls every 3000 ms.
     */
    fun loadGlobalConfig(now: Long, where: String = "") {
        lastCreateTime = now
        val globalCfg: GlobalTable? = AttrManager.getInstance().getGlobalTable()
        if (TextUtils.isEmpty(globalCfg?.pull_global_notice_config)) {
            Logger4.d(TAG, "global data is null ,默认开启定时请求")
            startPullTimer(where="default")
            return
        }

        val config = JsonUtils.fromJson(
            globalCfg?.pull_global_notice_config,
            HashMap::class.java
        ) as Map<String, Any>?

        var timeInterval = DEFAULT_PULL_INTERVAL

        config?.let {
            // Gson reads JSON numbers into a HashMap as doubles, hence the cast through Number:
            // 3000.0 becomes 3000.
            timeInterval = ((it["timeInterval"] ?: DEFAULT_PULL_INTERVAL) as Number).toLong()
            val enable = ((it["enablePullGlobalNotice"] ?: 0) as Number).toInt()
            // Set before the enable check, so it still takes effect when polling stays off.
            checkUuid = ((it["checkUUID"] ?: 1) as Number).toInt() == 1
            Logger4.d(TAG, "where = $where ,timeInterval:$timeInterval,enablePullGlobalNotice:$enable, checkUuid = $checkUuid")
            if (enable != 1) {
                Logger4.d(TAG, "定时拉取全服公告未开启")
                return
            }
            startPullTimer(timeInterval,"global")
        }
        // Only taken when the config string parses to null, so polling still starts with the
        // default interval.
        if (config == null) startPullTimer(timeInterval,"global")
    }

    private fun pullGlobalNotice() {
        // While this mode is on, no request is made, but the timer keeps ticking at the same
        // interval so polling resumes by itself.
        if (YoungModeManager.instance.isEnabled()) {
            handler.removeMessages(MSG_PULL_TIMER)
            handler.sendEmptyMessageDelayed(MSG_PULL_TIMER, pullInterval)
            return
        }
        // A tick that arrives during a request returns without rescheduling; the running request
        // schedules the next tick when it ends.
        if (isLoading) return
        val roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue()
        val url = ImageUrlUtils.getHeader("global_notice")
        isLoading = true
        // execute() blocks, so the request runs on the IO dispatcher.
        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                val result: JsonArray? =
                    ApiClient3.getApiService().getRoomMessages(
                        url, lastCreateTime, 1, PAGE_SIZE, roomId
                    ).execute().unwrapData()
                isLoading = false
                // Checked again because the mode may have switched on during the request; the page
                // is then dropped and the cursor is not advanced.
                if (!YoungModeManager.instance.isEnabled()) {
                    if (result != null && result.size() > 0) {
                        handleMessages(result)
                    }
                }
                schedulePull()
            } catch (e: Exception) {
                isLoading = false
                // An ApiException with code 220002 stops polling until startPullTimer is called
                // again. Any other failure retries after pullInterval.
                if(e is ApiException && e.code == 220002){
                    stopPullTimer("http")
                }else{
                    schedulePull()
                }
            }
        }
    }


    /**
     * Posts the oldest queued notice, then reschedules itself. The loop ends only on a tick that
     * finds the queue empty, and handleMessages restarts it after a fetch.
     */
    private fun dispatchNext() {
        if (pendingMessages.size == 0) {
            Logger4.d(TAG, "没有新的公告了，停止公告分发")
            return
        }
        try {
            val removeAt = pendingMessages.removeAt(0)
            Logger4.d(TAG, "分发成功：$removeAt")
            EventBus.getDefault().post(removeAt)
        } catch (e: NullPointerException) {
            // 数据异常，跳过
        } catch (e: IndexOutOfBoundsException) {
            // 数据异常，跳过
        } finally {
            // Clearing first means a restart from handleMessages during a running loop resets the
            // delay instead of starting a second loop.
            handler.removeMessages(MSG_DISPATCH_NEXT)
            handler.sendEmptyMessageDelayed(MSG_DISPATCH_NEXT, dispatchDelay)
        }
    }

    /**
     * Each item is handled in its own try, so a malformed item (not an object, or missing fields)
     * is logged and skipped without stopping the rest.
     */
    private fun handleMessages(result: JsonArray) {
        val length = result.size()
        for (i in 0 until length) {
            try {
                val item = result.get(i) as JsonObject
                val commandId: Int = item.get("commandId").asInt
                val createTime: String = item.get("createTime").asString
                Logger4.d(TAG, " createTime = $createTime , commandId = $commandId, item:$item ")
                // Only the last item of the page moves the cursor, and it does so even if that
                // item is later skipped as a duplicate. Example: a page whose last createTime is
                // "5000" makes the next request send 5000.
                if (i == length - 1 && !TextUtils.isEmpty(createTime)) {
                    lastCreateTime = createTime.toLong()
                }
                if(checkUuid){
                    val uuid: String = item.get("uuid").asString
                    Logger4.d(TAG, " uuid = $uuid, check ")
                    val value = uuidCache.get(uuid)
                    // A cached uuid means the item was already handled, so it is skipped entirely.
                    if (value != null) {
                        Logger4.d(TAG, " has same uuid = $uuid, cache time = $value,continue ")
                        continue
                    }
                    val time = if (TextUtils.isEmpty(createTime)) 0L else createTime.toLong()
                    uuidCache.put(uuid, time)
                }
                // A commandId not listed here is ignored, though its uuid has already been cached.
                when (commandId) {
                    100026->{
                        handleLuckTreeMerge(item)
                    }
                    220001 -> {
                        handleRocketLaunch(item)
                    }
                    220002->{
                        RocketController.onRocketSwitchChange(item.toString())
                    }
                    170001 ->{
                        handleGiftRankTopChange(item)
                    }
                    30002 -> {
                        handleGlobalNotification(item)
                    }

                    30012 -> {
                        handleSelfBoxNotify(item)
                    }

                    50005 -> {
                        handleContractLevelUpgrade(item)
                    }

                    40001 -> {
                        handleRollGlobalNotify(item)
                    }

                    70001 -> {
                        handleLevelMessage(item)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (pendingMessages.isNotEmpty()) {
            dispatchNext()
        }
    }

    /**
     *全站公告定时拉取接口
     */
    fun startPullTimer(timeInterval:Long = DEFAULT_PULL_INTERVAL,where:String) {
        Logger4.d(TAG, "定时拉取全服公告-开启")
        // Example: 0 or -5 becomes 1000, while 3000 stays 3000.
        this.pullInterval = when (timeInterval <= 0L) {
            true -> DEFAULT_PULL_INTERVAL
            else -> timeInterval
        }
        // The first pull happens after one interval, not immediately.
        schedulePull()
        RoomStateReporter.INSTANCE.reportOpen(where)
    }

    /**
     * 关闭
     */
    fun stopPullTimer(where:String) {
        Logger4.d(TAG, "定时拉取全服公告-关闭")
        // Only the pending tick is cancelled. A request already in flight still calls schedulePull
        // when it finishes, and the dispatch loop keeps running.
        handler.removeMessages(MSG_PULL_TIMER)
        RoomStateReporter.INSTANCE.reportStop(where)
    }

}
