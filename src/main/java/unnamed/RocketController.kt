/*
 * Tracks per-user rocket progress for the voice room currently open and keeps a cached rocket
 * configuration that gates most of the work. enterRoom creates a per-room coroutine scope,
 * registers for EventBus join and leave messages and fetches the room's rocket list; leaveRoom
 * cancels that scope and clears the list. Server pushes arrive through onRocketProgressChange,
 * onRocketSwitchChange and onRocketConfigChange, and every write into the user map keeps the entry
 * with the larger updateTime. UI-facing getters read the map and the cached table to build sorted
 * lists, entrance data, level names, resources and launch values.
 */
package unnamed

import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.RoomRocketTable
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.voiceroom.rocket.RoomRocketEntranceData
import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AppLogger as Logger5
import unnamed.AppLogger as Logger4
import unnamed.AttrManager as ResourceDownloadManager

/**
 * Process-wide singleton; all state below lives as long as the application and is shared by every
 * caller.
 */
object RocketController {
    private const val TAG = "RocketController"

    /**
     * 火箭进度改变后延迟刷新火箭信息的间隔
     */
     private val refreshInterval: Duration = 30000L.milliseconds

     /**
      * Long-lived scope created on first use and never cancelled, so DB loads, config reloads and
      * resource downloads keep running after leaving a room.
      */
     private val lazyScope: Lazy<CoroutineScope> = lazy { createScope() }

    /**
     * Per-room scope, non-null only between enterRoom and leaveRoom; launches on it through
     * scope?.launch are silently dropped while it is null.
     */
    private var scope: CoroutineScope? = null

     /**
      * Room and anchor of the open room, null outside one; server requests fall back to 0 for a
      * null value.
      */
     private var roomId: Int? = null

     private var anchorId: Int? = null

     /**
      * Cached rocket configuration shared across threads. Null means not loaded yet or nothing
      * stored, and the `enable == false` checks let a null table through as enabled.
      */
     private val cachedRocketTable = AtomicReference<RoomRocketTable?>(null)

    /**
     * Handle of the pending delayed refresh, kept so a newer progress message can restart the
     * delay.
     */
    private var progressJob: Job? = null

    /**
     * Runs on first access to the object and loads the stored table off the caller's thread, so a
     * call made right after may still see null here.
     */
    init {
        getCoroutineScope().launch {
            cachedRocketTable.set(NewDbManager.INSTANCE.db.roomRocket().queryFirst())
        }
    }

     /**
      * Keyed by user id, one rocket entry per user; written from coroutines and main-thread
      * events, hence the concurrent map.
      */
     private val userRocketInfoMap: Lazy<ConcurrentHashMap<Int, RoomUserRocketInfo>> =
        lazy { createUserRocketInfoMap() }

    @JvmStatic
    @JvmOverloads
    fun leaveRoom(force: Boolean = false) {
        // Skipped only when not forced, the table is explicitly disabled and no room scope exists.
        // A null table, an enabled table or a live scope all proceed. onRocketSwitchChange passes
        // force = true so a disable always tears down.
        if (!force && cachedRocketTable.get()?.enable == false && scope == null)  return

        // Any exception inside is swallowed by runCatching, so a failing step stops the later ones
        // in the block without reaching the caller.
        runCatching {
            // 上报退出房间信息
            RocketTracer.INSTANCE.reportLeaveRoom(roomId, anchorId)

            // Cancelling the scope also cancels a pending progressJob and in-flight fetches, since
            // they were launched on it.
            cancelScope()
            roomId = null
            anchorId = null
            EventBus.getDefault().unregister(this)

            // The map is cleared on leave and again on enter, so entries never carry over from one
            // room to another.
            userRocketInfoMap.value.clear()

            Logger4.d(TAG, "离开房间页面，清空火箭信息，停止火箭信息刷新")
        }
    }

    @JvmStatic
    fun enterRoom(roomId: Int, anchorId: Int) {
        // Only an explicitly disabled table blocks entry; with a null table, as right after start,
        // the room is still entered.
        if (cachedRocketTable.get()?.enable == false) return

        runCatching {
            this.roomId = roomId
            this.anchorId = anchorId
            // Must run before fetchRocketInfo, which launches on scope and does nothing while it
            // is null. A scope left from an earlier enterRoom is cancelled first.
            cancelScope()
            initScope()
            // EventBus throws if this object is already registered, so registration is skipped
            // when it already is.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

            userRocketInfoMap.value.clear()

            Logger4.d(TAG, "进入房间页面，获取火箭信息")

            // 上报进入房间信息
            RocketTracer.INSTANCE.reportEnterRoom(roomId, anchorId)

            fetchRocketInfo()
        }
    }
    /**
     * 预下载火箭配置中的所有资源文件
     */
    @JvmStatic
    fun preDownloadRocketResource() {
        // Runs on the long-lived scope, so the download outlives leaving a room.
        getCoroutineScope().launch {
            runCatching {
                // Reads the table from the database, not from the cache, so it sees what
                // onRocketSwitchChange or fetchRocketInfo has just inserted.
                val table = NewDbManager.INSTANCE.db.roomRocket().queryFirst() ?: return@launch

                // 收集所有需要下载的资源URL（包括PAG文件）
                val allResourceUrls = mutableListOf<String?>()

                // 添加主资源（火箭发射资源）
                table.resourceBean?.let { resource ->
                    allResourceUrls.add(resource.pag?.src)
                    allResourceUrls.add(resource.pag1?.src)
                    allResourceUrls.add(resource.pag2?.src)
                    allResourceUrls.add(resource.pag3?.src)
                }

                // 添加所有等级的资源
                table.levels?.forEach { level ->
                    allResourceUrls.add(level.resourceBean?.pag?.src)
                    allResourceUrls.add(level.resourceBean?.pag1?.src)
                    allResourceUrls.add(level.resourceBean?.pag2?.src)
                    allResourceUrls.add(level.resourceBean?.pag3?.src)
                }

                // Up to four URLs from the main resource plus four per level; null sources are
                // dropped here. Duplicate URLs are kept, and the existence check below stops a
                // second download once the first has written its file.
                val validUrls = allResourceUrls
                    .filterNotNull()
                // 只下载文件，不解析内容
                withContext(Dispatchers.IO) {
                    // 获取静态资源目录
                    val staticDir = AppDirs.getRocketDir()
                    for (url in validUrls) {
                        // The local file name is derived from the URL, so presence in the rocket
                        // directory under that name counts as already downloaded.
                        val fileName =
                            ResourceDownloadManager.getInstance()
                                .getNameWithoutExtension(url)
                        val file = File(staticDir, fileName)
                        // A file that exists is not downloaded again, even if the server content
                        // behind the same URL has changed.
                        if (file.exists()) {
                            Logger5.d(
                                "StaticResourceManager__",
                                "火箭资源已经存在:$url"
                            )
                        } else {
                            // 下载资源
                            ResourceDownloadManager.getInstance()
                                .downloadResource(url, staticDir, "rocket")
                        }

                    }
                    validUrls
                }
            }
        }
    }

    /**
     * 监听火箭配置信息改变，收到消息更新本地数据
     */
     @JvmStatic
    fun onRocketConfigChange() {
        // Runs on the long-lived scope, so the cache is refreshed even when no room is open.
        getCoroutineScope().launch {
            Logger4.d(
                TAG,
                "静态资源-火箭配置信息发生改变，重新查询火箭配置信息"
            )
            RocketTracer.INSTANCE.reportConfigChanged()

            // 查询本地的火箭配置信息
            val rocketTable = NewDbManager.INSTANCE.db.roomRocket().queryFirst()
            // Replaces the cache with whatever the database holds now, which may be null.
            cachedRocketTable.set(rocketTable)
        }
    }
    /**
     * 监听火箭进度改变，收到消息更新本地数据
     */
     @JvmStatic
    fun onRocketProgressChange(jsonStr: String?) {
        Logger4.d(TAG, "火箭进度发生改变，jsonStr:$jsonStr")
        // A null payload returns before the parse; a malformed one makes JSONObject throw, and
        // runCatching below swallows it.
        jsonStr ?: return


        runCatching {
            val json = JSONObject(jsonStr)
            // optInt yields 0 when roomId is missing; since roomId is null outside a room, every
            // message is ignored then.
            val msgRoomId = json.optInt("roomId")
            val userJson = json.optJSONObject("user")
            val userRocketInfoJson = json.optJSONObject("userRocketInfo")

            // Messages for another room, or missing either object, change nothing and schedule no
            // refresh.
            if (roomId != msgRoomId || userJson == null || userRocketInfoJson == null) return@runCatching

            // 更新单个用户火箭信息
            val user = GsonUtils.fromJson(userJson.toString(), UserInfo::class.java) ?: return@runCatching
            val userRocketInfo =
                GsonUtils.fromJson(userRocketInfoJson.toString(), RoomUserRocketInfo::class.java)
                    ?: return@runCatching
            userRocketInfo.user = user
            Logger4.d(
                TAG,
                "火箭进度发生改变，更新单个用户火箭信息 userId:${user.userId} 等级:${userRocketInfo.currentRocketLevel} 发射值:${userRocketInfo.currentLaunchValue} 累计值:${userRocketInfo.lifecycleTotalValue}"
            )

            // 上报火箭进度改变
            RocketTracer.INSTANCE.reportProgressChanged(msgRoomId, anchorId, userRocketInfo)

            // Same updateTime rule as the fetch paths: an entry is replaced only by a strictly
            // newer one, so an equal timestamp keeps the local copy.
            val oldUserRocketInfo = userRocketInfoMap.value[user.userId]
            if (oldUserRocketInfo == null) {
                Logger4.d(
                    TAG,
                    "火箭进度发生改变，本地没有该用户，添加该用户火箭信息"
                )
                userRocketInfoMap.value[user.userId] = userRocketInfo
            } else {
                if (userRocketInfo.updateTime > oldUserRocketInfo.updateTime) {
                    Logger4.d(
                        TAG,
                        "火箭进度发生改变，本地信息过期，更新该用户火箭信息"
                    )
                    userRocketInfoMap.value[user.userId] = userRocketInfo
                } else {
                    Logger4.d(
                        TAG,
                        "火箭进度发生改变，本地信息未过期，不更新该用户火箭信息"
                    )
                }
            }

            // Debounce: each progress message cancels the pending refresh and starts a new 30
            // second wait, so a burst of messages leads to one fetch 30 seconds after the last of
            // them.
            progressJob?.cancel()
            // With no room scope the job is null, and no refresh happens.
            progressJob = scope?.launch {
                delay(refreshInterval)
                Logger4.d(
                    TAG,
                    "火箭进度改变${refreshInterval.inWholeSeconds}秒后刷新火箭信息"
                )
                // 上报重新加载火箭信息
                RocketTracer.INSTANCE.reportReload(
                    msgRoomId,
                    anchorId,
                    "火箭进度改变${refreshInterval.inWholeSeconds}秒后刷新火箭信息"
                )
                fetchRocketInfo()
            }
        }
    }

    /**
     * 监听火箭开关改变，收到消息更新本地数据
     */
     @JvmStatic
    fun onRocketSwitchChange(jsonStr: String?) {
        Logger4.d(TAG, "火箭开关发生改变，jsonStr:$jsonStr")
        jsonStr ?: return

        runCatching {
            // optBoolean yields false when enable is missing, which is handled as a disable.
            val msgEnable = JSONObject(jsonStr).optBoolean("enable")
            val table = cachedRocketTable.get()

            // With a null cached table this comparison is always true, so the switch path runs,
            // but nothing is persisted or downloaded below.
            if (table?.enable != msgEnable) {
                Logger4.d(
                    TAG,
                    "火箭开关发生改变，状态与本地不同，更新本地状态"
                )
                RocketTracer.INSTANCE.reportSwitchChanged(msgEnable)
                // The enable flag is written into the cached object itself before enterRoom runs,
                // so enterRoom's disabled check passes when turning on.
                table?.let {
                    it.enable = msgEnable
                    NewDbManager.INSTANCE.db.roomRocket().insert(it)

                    // 预下载火箭资源
                    preDownloadRocketResource()
                }
                // Enabling enters the room only when a room is joined and its screen is open,
                // using the room and owner ids of that room.
                if (msgEnable) {
                    // 开启
                    if (AudioRoomManager2.getInstance().isRoomJoined && AppActivityTracker.getInstance().getRoomActivity() != null) {
                        enterRoom(
                            AudioRoomManager2.getInstance().currentRoomIdValue,
                            AudioRoomManager2.getInstance().roomOwnerId
                        )
                    }
                } else {
                    // Forced, so teardown runs even though the table now reads disabled and would
                    // otherwise trigger the early return.
                    leaveRoom(true)
                }

            }
        }
    }

    private fun createUserRocketInfoMap(): ConcurrentHashMap<Int, RoomUserRocketInfo> {
        return ConcurrentHashMap()
    }

    /**
     * Clearing the field after cancel makes later scope?.launch calls no-ops until initScope is
     * called again.
     */
    private fun cancelScope() {
        scope?.cancel()
        scope = null
    }

    //获取不重复的用户火箭信息列表
    fun getUserRocketInfoList() = userRocketInfoMap.value.values
        .sortedWith { a, b ->
            val aIsOther = a.user.userId != UserManager.getInstance().getSelfUser().userId
            val bIsOther = b.user.userId != UserManager.getInstance().getSelfUser().userId
            // compareValues orders false before true, so the signed-in user's entry comes first;
            // the rest follow by launchDeadlineTime, latest first. Example: deadlines 5 and 9 for
            // two other users give 9 then 5.
            compareValues(aIsOther, bIsOther)
                .takeIf { it != 0 }
                ?: compareValues(b.launchDeadlineTime, a.launchDeadlineTime)
        }
        .toList()

    fun getCoroutineScope(): CoroutineScope {
        return lazyScope.value
    }

    /** 获取火箭最大等级 */
    fun getMaxRocketLevel(): Int {
        // Returns 0 when the table, its levels or the list are absent or empty.
        return cachedRocketTable.get()?.levels?.maxOfOrNull { it.level } ?: 0
    }

    /**
     * 获取火箭信息
     * @param toUserId 对方用户ID
     */
    fun getRocketInfo(toUserId: Int? = null) {
        val rocketTable = cachedRocketTable.get()
        // Same gate as fetchRocketInfo: only an explicitly disabled table stops the request.
        if (rocketTable?.enable == false) return

        scope?.launch {
            runCatching {
                // With no target user the whole room list is reloaded, with the same merge as
                // fetchRocketInfo; otherwise only the given user's entry is fetched.
                if (toUserId == null) {
                    // 自己
                    scope?.launch {
                        runCatching {
                            RoomRequest.getRoomRocket(roomId ?: 0, anchorId ?: 0).onSuccess { response ->
                                response.rocketConfig?.let {
                                    if (it != rocketTable) {
                                        // 火箭配置发生改变，更新本地火箭配置信息
                                        Logger4.d(
                                            TAG,
                                            "获取火箭信息时发现火箭配置发生改变，更新本地火箭配置信息"
                                        )

                                        // 上报火箭配置信息改变
                                        RocketTracer.INSTANCE.reportConfigChanged()

                                        // The fetched config carries over the cached row's _id, or
                                        // 0 when there is none, before it is cached and inserted.
                                        it._id = rocketTable?._id ?: 0
                                        cachedRocketTable.set(it)
                                        NewDbManager.INSTANCE.db.roomRocket().insert(it)

                                        // 预下载火箭资源
                                        preDownloadRocketResource()
                                    }
                                }
                                // 同步集合
                                // 1. 将列表转换为 userId -> List<RoomUserRocketInfo> 的映射
                                val valueList: List<RoomUserRocketInfo> = mutableListOf<RoomUserRocketInfo>().apply {
                                    response.currentUserRocketInfo?.let { add(it) }
                                    response.roomUserRocketInfoList?.let { addAll(it) }
                                }
                                // The signed-in user's entry is added first, so if the list also
                                // holds that user, first() below keeps the entry from
                                // currentUserRocketInfo.
                                val userRocketInfoGroup: Map<Int, List<RoomUserRocketInfo>> = valueList.groupBy { it.user.userId }
                                // 2. 将每个 userId 下的列表处理成所需的值 (例如，取第一个元素)
                                val userRocketInfoMap: Map<Int, RoomUserRocketInfo> = userRocketInfoGroup.mapValues { entry ->
                                    // 这里处理重复 userId 的逻辑，这里简单地取第一个
                                    entry.value.first()
                                }

                                val currentUserIdSet = this@RocketController.userRocketInfoMap.value.keys
                                // keys is a live view of the concurrent map, so retainAll deletes
                                // users the response no longer lists. Example: local users 1, 2, 3
                                // and response users 2, 4 leave only 2, then 4 is added below.
                                currentUserIdSet.retainAll(userRocketInfoMap.keys)

                                // put 更新
                                userRocketInfoMap.forEach { (userId, userRocketInfo) ->
                                    val oldUserRocketInfo = this@RocketController.userRocketInfoMap.value[userId]
                                    if (oldUserRocketInfo == null) {
                                        this@RocketController.userRocketInfoMap.value[userId] = userRocketInfo
                                    } else {
                                        // 只有新的信息比旧的信息新的时候才更新
                                        if (userRocketInfo.updateTime > oldUserRocketInfo.updateTime) {
                                            this@RocketController.userRocketInfoMap.value[userId] = userRocketInfo
                                        }
                                    }
                                }

                                // 上报火箭信息加载完成
                                RocketTracer.INSTANCE.reportRocketInfoLoaded(
                                    roomId,
                                    anchorId,
                                    this@RocketController.userRocketInfoMap.value.values
                                )

                                Logger4.d(
                                    TAG,
                                    "getRocketInfo getRoomRocket，" +
                                            "${this@RocketController.userRocketInfoMap.value.keys.joinToString()}"
                                )
                            }
                        }
                    }
                } else {
                    // 其他人
                    RoomRequest.getRoomRocketOther(
                        roomId ?: 0,
                        anchorId ?: 0,
                        toUserId
                    ).onSuccess { response ->
                        when (response) {
                            // A null body from the single-user request means the user has no
                            // rocket, so any local entry for that user is dropped.
                            null -> {
                                this@RocketController.userRocketInfoMap.value.remove(toUserId)
                            }

                            else -> {
                                // Same newer-updateTime rule as the room-wide merge.
                                val oldUserRocketInfo =
                                    this@RocketController.userRocketInfoMap.value[toUserId]
                                if (oldUserRocketInfo == null) {
                                    // 没有旧的信息，更新
                                    this@RocketController.userRocketInfoMap.value[toUserId] =
                                        response
                                } else {
                                    // 只有新的信息比旧的信息新的时候才更新
                                    if (response.updateTime > oldUserRocketInfo.updateTime) {
                                        this@RocketController.userRocketInfoMap.value[toUserId] =
                                            response
                                    }
                                }
                            }
                        }

                        // 上报火箭信息加载完成
                        RocketTracer.INSTANCE.reportRocketInfoLoaded(
                            roomId,
                            anchorId,
                            this@RocketController.userRocketInfoMap.value.values
                        )

                        Logger4.d(
                            TAG,
                            "getRocketInfo getRoomRocketOther，" +
                                    "${this@RocketController.userRocketInfoMap.value.keys.joinToString()}"
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取火箭信息
     */
    private fun fetchRocketInfo() {
        // The table captured here is the one compared below, so a config change written in between
        // is compared against this older copy.
        val rocketTable = cachedRocketTable.get()
        if (rocketTable?.enable == false) return
        scope?.launch {
            runCatching {
                // Failures of the request itself go to the Result and are ignored here; only the
                // success branch updates state.
                RoomRequest.getRoomRocket(roomId ?: 0, anchorId ?: 0).onSuccess { response ->
                    response.rocketConfig?.let {
                        // A differing config from the server replaces the cache and the stored
                        // row, then triggers the resource download for the new URLs.
                        if (it != rocketTable) {
                            // 火箭配置发生改变，更新本地火箭配置信息
                            Logger4.d(
                                TAG,
                                "获取火箭信息时发现火箭配置发生改变，更新本地火箭配置信息"
                            )

                            // 上报火箭配置信息改变
                            RocketTracer.INSTANCE.reportConfigChanged()

                            // The fetched config carries over the cached row's _id, or 0 when
                            // nothing was cached.
                            it._id = rocketTable?._id ?: 0
                            cachedRocketTable.set(it)
                            NewDbManager.INSTANCE.db.roomRocket().insert(it)

                            // 预下载火箭资源
                            preDownloadRocketResource()
                        }
                    }

                    // 同步集合
                    // 1. 将列表转换为 userId -> List<RoomUserRocketInfo> 的映射
                    val valueList: List<RoomUserRocketInfo> = mutableListOf<RoomUserRocketInfo>().apply {
                        // Merges the signed-in user's own entry with the room list before dedup,
                        // so the own entry wins when both exist.
                        response.currentUserRocketInfo?.let { add(it) }
                        response.roomUserRocketInfoList?.let { addAll(it) }
                    }
                    // Groups by user id and keeps the first entry per user, removing duplicates
                    // from the response.
                    val userRocketInfoGroup: Map<Int, List<RoomUserRocketInfo>> = valueList.groupBy { it.user.userId }
                    // 2. 将每个 userId 下的列表处理成所需的值 (例如，取第一个元素)
                    val userRocketInfoMap: Map<Int, RoomUserRocketInfo> = userRocketInfoGroup.mapValues { entry ->
                        // 这里处理重复 userId 的逻辑，这里简单地取第一个
                        entry.value.first()
                    }

                    // retainAll on the live key view removes local users absent from the response
                    // before the upsert loop.
                    val currentUserIdSet = this@RocketController.userRocketInfoMap.value.keys
                    currentUserIdSet.retainAll(userRocketInfoMap.keys)

                    // put 更新
                    userRocketInfoMap.forEach { (userId, userRocketInfo) ->
                        val oldUserRocketInfo = this@RocketController.userRocketInfoMap.value[userId]
                        // New users are inserted; existing ones are replaced only when the
                        // response carries a strictly larger updateTime.
                        if (oldUserRocketInfo == null) {
                            this@RocketController.userRocketInfoMap.value[userId] = userRocketInfo
                        } else {
                            // 只有新的信息比旧的信息新的时候才更新
                            if (userRocketInfo.updateTime > oldUserRocketInfo.updateTime) {
                                this@RocketController.userRocketInfoMap.value[userId] = userRocketInfo
                            }
                        }
                    }

                    // 上报火箭信息加载完成
                    RocketTracer.INSTANCE.reportRocketInfoLoaded(
                        roomId,
                        anchorId,
                        this@RocketController.userRocketInfoMap.value.values
                    )

                    Logger4.d(
                        TAG,
                        "getRocketInfo，" +
                                "${this@RocketController.userRocketInfoMap.value.keys.joinToString()}"
                    )
                }
            }
        }
    }

    fun getRocketEntranceData(): RoomRocketEntranceData {
        // Only users with a level above 0 count for the entrance.
        val rocketEnterList = userRocketInfoMap.value.filterValues { it.currentRocketLevel > 0 }
        // Order: highest level first, then highest lifecycle total, then the earliest launch
        // deadline.
        val sortedList = rocketEnterList.values.sortedWith(
            compareByDescending<RoomUserRocketInfo> { it.currentRocketLevel }
                .thenByDescending { it.lifecycleTotalValue }
                .thenBy { it.launchDeadlineTime }
        )

        // 只有已经是过去时间的才会被清除
        val removeList = sortedList.filter { it.launchDeadlineTime < TimeFormatter.currentTimeMillis()  }
        // Entries whose launch deadline is already past are removed from the shared map as a side
        // effect of building the entrance data.
        if (removeList.isNotEmpty()) {
            val removeUserIds = removeList.joinToString { it.user.userId.toString() }
            Logger4.d(
                TAG,
                "更新火箭入口信息时，" +
                        "发现倒计时过期，移除用户火箭信息:$removeUserIds"
            )
            // 上报倒计时结束
            RocketTracer.INSTANCE.reportCountdownEnd(roomId, anchorId, removeUserIds)

            // Removal is by user id, so a newer entry written for the same user since the map was
            // read is removed too.
            removeList.forEach {
                // 移除用户火箭信息
                userRocketInfoMap.value.remove(it.user.userId)

            }

            // Losing the signed-in user's entry triggers a full refetch, which runs only while a
            // room scope exists.
            if (removeList.any { it.user.userId == UserManager.getInstance().getSelfUser().userId }) {
                // 移除了自己的火箭信息，重新获取火箭信息
                Logger4.d(TAG, "移除了自己的火箭信息，重新获取火箭信息")
                // 上报重新加载火箭信息
                RocketTracer.INSTANCE.reportReload(roomId, anchorId, "移除了自己的火箭信息，重新获取火箭信息")
                fetchRocketInfo()
            }
        }
        // Built from the list before removal, leaving out the entries removed above.
        return RoomRocketEntranceData(
            sortedList.firstOrNull { it !in removeList },
            rocketEnterList.size - removeList.size
        )
    }

    /**
     * Replaces the cache directly without writing the database.
     */
    fun setRocketTable(table: RoomRocketTable?) {
        cachedRocketTable.set(table)
    }

    fun getRocketTable(): RoomRocketTable? {
        return cachedRocketTable.get()
    }

    /**
     * Unlike the enter and fetch gates, a null table counts as disabled here.
     */
    fun isEnabled(): Boolean {
        return cachedRocketTable.get()?.enable ?: false
    }

    /**
     * 获取发射值
     * @param currentPagRocketLevel 当前火箭等级
     * @return Long 发射值
     */
    fun getLaunchValue(currentPagRocketLevel: Int): Long {
        // Level 0 means the base trigger value alone.
        val baseValue = cachedRocketTable.get()?.triggerValue ?: 0L
        if (currentPagRocketLevel == 0) return baseValue
        // Adds the launch values of every level up to and including the given one. Example:
        // trigger 100, level 1 worth 50, level 2 worth 80; level 2 gives 100 + 50 + 80 = 230.
        val wholeLevelValue =
            cachedRocketTable.get()?.levels
                ?.filter { it.level <= currentPagRocketLevel }
                ?.sumOf { it.launchValue } ?: 0L
        return baseValue + wholeLevelValue
    }

    /**
     * Returns null when no level has exactly this number, including level 0.
     */
    fun getRocketLevel(currentPagRocketLevel: Int): RoomRocketTable.RocketLevel? {
        return cachedRocketTable.get()?.levels
            ?.firstOrNull { it.level == currentPagRocketLevel }
    }

    fun getRocketLevelName(currentPagRocketLevel: Int): String {
        return getRocketLevel(currentPagRocketLevel)?.name ?: ""
    }

    fun getRocketResource(currentPagRocketLevel: Int): RoomRocketTable.RocketResource? {
        // Level 0 maps to the table's main resource; any other level to that level's own resource,
        // or null.
        if (currentPagRocketLevel == 0) {
            return cachedRocketTable.get()?.resourceBean
        } else {
            return getRocketLevel(currentPagRocketLevel)?.resourceBean
        }
    }

    /**
     * Unlike getLaunchValue, returns only the value of the single given level and does not add up
     * lower levels.
     */
    fun getLaunchValue2(currentPagRocketLevel: Int): Long {
        if (currentPagRocketLevel == 0) {
            return cachedRocketTable.get()?.triggerValue ?: 0L
        } else {
            return getRocketLevel(currentPagRocketLevel)?.launchValue ?: 0L
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; work runs on the Default
     * dispatcher.
     */
    private fun createScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Replaces the field without cancelling the old scope, so callers cancel first, as enterRoom
     * does.
     */
    fun initScope() {
        scope = createScope()
    }

    /**
     * 其他用户进入房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: RCUserJoinMessage) {
        // Delivered on the main thread; an explicitly disabled table skips the lookup.
        if (cachedRocketTable.get()?.enable == false) return

        Logger4.d(
            TAG,
            "有用户进入房间，userId:${msg.userId}，获取火箭信息"
        )
        // 上报其他用户加入房间
        RocketTracer.INSTANCE.reportOtherUserJoined(roomId, anchorId, msg.userId)
        // Fetches just the joining user, and does nothing if no room scope exists.
        getRocketInfo(msg.userId)
    }

    /**
     * 其他用户退出房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: RCUserOutMessage) {
        if (cachedRocketTable.get()?.enable == false) return

        Logger4.d(
            TAG,
            "有用户退出房间，userId:${msg.userId}，移除该用户火箭信息"
        )
        // 上报其他用户退出房间
        RocketTracer.INSTANCE.reportOtherUserLeft(roomId, anchorId, msg.userId)
        // Removed at once, with no server request.
        userRocketInfoMap.value.remove(msg.userId)
    }

}
