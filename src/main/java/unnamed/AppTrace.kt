/*
 * Buffers analytics events in a local database table and uploads them in batches from a background
 * loop. Events are serialized into rows on a shared IO scope, and the table is trimmed every 50
 * inserts. start clears rows by state, trims, and launches the loop; stop cancels the scope that
 * all these coroutines share. Each pass sends up to 50 rows as one JSON array and deletes them
 * only after a successful call, so failed batches are retried on a later pass.
 */
package unnamed

import android.util.Log
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore
import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.EventTable2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object AppTrace: PlaybackController {
    private const val TAG = "AppTrace"
    private const val BATCH_SIZE = 50
    private const val UPLOAD_INTERVAL_MS = 10_000L // 毫秒
    private const val TRIM_THRESHOLD = 50
    @Volatile private var _eventCount = 0


    // ---------- 懒加载依赖 ----------
    private val scope by lazy { createScope() }
    private val eventDao by lazy {  createEventDao() }

    private fun createEventDao()= NewDbManager.INSTANCE.getDb().event()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and the other
     * coroutines on it.
     */
    private fun createScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ---------- PlaybackController ----------
    override fun getTitle(): String?
        = OaidStore.oaid
    override fun getSubtitle(): String?
        = "51405"
    override fun getArtist(): String?
        = TimeFormatter.formatTime(System.currentTimeMillis())
    override fun getAlbum(): String?
        = NetworkUtils2.networkState.name
    override fun getUrl2(): String?
        = UserManager.getInstance().getSelfUser().userId.toString()

    // ---------- 对外入口 ----------
    override fun setListener(event: AnalyticsEventBase) {
        scope.launch {
            runCatching {
                // _eventCount counts inserts since the last trim: the 50th call resets it to 0 and
                // trims the table before inserting.
                _eventCount++
                if (_eventCount >= TRIM_THRESHOLD) {
                    _eventCount = 0
                    NewDbManager.INSTANCE.trimEventTableIfNeeded()
                }
                eventDao.insert(EventTable2(event.toJson().toString()))
            }
        }
    }

    private suspend fun eventReport(report: String) = ApiCall2.awaitData(
        ApiClient.getService().reportAppTrace(
            ImageUrlUtils.getUrl("app_trace"), report
        )
    )


    // ---------- 内部 ----------
    private fun uploadLoop() {
        scope.launch {
            while (isActive) {
                // Reset to 1 on each pass, so any pass that skips the upload or throws waits the
                // full 10 seconds.
                var speed = 1
                runCatching {
                    //导航为空时，不上传
                    if (!ImageUrlUtils.hasHeaders()) {
                        Log.w(TAG, "uploadLoop 导航为空，跳过上传！")
                        return@runCatching
                    }

                    //数据为空时，不上传
                    val allEvents = eventDao.queryState(BATCH_SIZE)
                        .filter { !it.jsonStr.isNullOrEmpty() }

                    if (allEvents.isEmpty()) {
                        Log.d(TAG, "uploadLoop 数据为空，跳过上传！")
                        return@runCatching
                    }

                    val ids = allEvents.map { it._id }
                    // Rows already hold serialized JSON, so joining them with the default comma
                    // separator inside brackets yields a JSON array; two rows give [{...}, {...}].
                    val body = allEvents.map { it.jsonStr }.joinToString(
                        prefix = "[",
                        postfix = "]"
                    ) { it.toString() }

                    //测试环境，不上传直接删除数据
                    if (SwitchEnvStore.INSTANCE.getCurrentEnv().isZegoTestEnv) {
                        eventDao.deleteByIds(ids)
                        Log.d(TAG, "uploadLoop 测试环境，不上传直接删除数据！ids:$ids")
                        return@runCatching
                    }

                    //正常环境，正常上传，失败后下次上传
                    val stateCount = eventDao.countState()
                    // 每 50 条一个档位，最多 10 档
                    speed = ((stateCount + 49) / BATCH_SIZE).coerceIn(1, 10)
                    // Speed rounds the pending count up to 50-row steps, clamped to 1..10: 120
                    // rows give (120+49)/50 = 3, so the next wait is 10000/3 = 3333 ms, while 0
                    // rows give 0, raised to 1.
                    Log.d(TAG,"uploadLoop 开始上传，countState:$stateCount speed:$speed 数据ids:$ids ")
                    val result = eventReport(body)
                    if (result.exceptionOrNull() == null) {
                        eventDao.deleteByIds(ids)
                        Log.d(TAG, "uploadLoop 上传成功，已删除数据！ids:$ids")
                    } else {
                        Log.d(TAG, "uploadLoop 上传失败，等待下次上传！ids:$ids")
                    }
                }

                // 延迟时间 = 基础值 / speed，档越高越快
                val delayMs = UPLOAD_INTERVAL_MS / speed
                Log.d(TAG, "uploadLoop 延迟${delayMs}毫秒，稍后上传！")
                // The delay sits outside runCatching, so an exception in the pass does not end the
                // loop.
                delay(delayMs)
            }
        }
    }


    /**
     * The cleanup and the upload loop run as separate coroutines, so the first upload pass may run
     * before the cleanup finishes.
     */
    override fun start() {
        //启动时按状态删除数据，并裁剪表
        scope.launch {
            runCatching {
                eventDao.deleteByState()
                NewDbManager.INSTANCE.trimEventTableIfNeeded()
            }
        }
        uploadLoop()
    }

    override fun stop() {
        runCatching { scope.cancel("stop") }
    }

}
