/*
 * Runs a repeating keep-alive: a delayed main-looper message reads the current room and game
 * session, then sends the request on the IO dispatcher. Unless the stop code comes back, the loop
 * re-arms from the main thread, so requests go out about every five seconds plus the request time.
 */
package unnamed

import android.os.Handler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLogger as Logger4

object GameKeepHelper {
    /**
     * 收到该结果码后停止保活
     */
    const val STOP_KEEP_ALIVE_CODE = 320013

    //5s保活
    const val KEEP_ALIVE_INTERVAL: Long = 5000

    /**
     * Checked before re-arming, so a cancel made while a request is in flight stops the loop.
     */
    @Volatile
    private var keepAliveActive = false
    val mKeepAliveHandler: Handler = Handler(android.os.Looper.getMainLooper(), Handler.Callback { msg ->
        UserManager.getInstance().isLoggedIn()
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        val gameSessionId: String = LiarGameManager.INSTANCE.getGameInfo()?.getGameSessionId() ?: ""
        GlobalScope.launch(Dispatchers.IO) {
            val keepAlive = LiarBarRepository.INSTANCE.keepAlive(roomId, roomType, gameSessionId)
            Logger4.d("GameKeepHelper_", "result:$keepAlive")
            if (keepAlive?.code == 320013) {
                //移除handler 停止保活消息发送
                cancelKeepAlive()
            } else {
                mKeepAliveHandler.post { if (keepAliveActive) scheduleKeepAlive() }
            }
        }
        true
    })

    /**
     * 延时发送下一次保活消息
     */
    fun scheduleKeepAlive() {
        keepAliveActive = true
        // Clearing any pending message 0 first keeps at most one timer queued when this is called
        // repeatedly.
        mKeepAliveHandler.removeMessages(0)
        mKeepAliveHandler.sendEmptyMessageDelayed(0, KEEP_ALIVE_INTERVAL)
    }

    fun cancelKeepAlive() {
        keepAliveActive = false
        mKeepAliveHandler.removeMessages(0)
    }
}
