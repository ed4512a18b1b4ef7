/*
 * Keeps an in-memory list of the room's hosts and answers whether the current user, or any user
 * id, is a host, what ratio they hold and whether they are frozen. fetchHostList empties the list
 * and refills it from RoomRequest on a background coroutine. setHostList replaces it directly, and
 * addHost appends one entry locally. Changes are announced through EventBus: RoomHostAddEvent
 * after addHost, and RoomHostRefreshEvent after a fetch when the caller asks for it.
 */
package unnamed

import android.content.Context
import com.app.SkwyApp
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.bussinessModel.api.bean.CacheUserSimpleInfo
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.voiceroom.bean.RoomHost
import com.callerex.skwy.voiceroom.bean.RoomInfo
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object RoomHostManager {

    const val TAG = "RoomHostManager_"



    // 嘉宾/分成比例
    private val hostList = arrayListOf<RoomHost>()

    fun isCurrentUserHost(): Boolean {
        return UserManager.getInstance().selfUser?.let { selfUser ->
            isHostUser(selfUser.userId)
        } == true
    }

    /**
     * Yields 0 when there is no self user, no entry for them, or their entry has isRemoved set.
     */
    val currentHostRatio: Int
        get() {
            return UserManager.getInstance().selfUser?.let { selfUser ->
                hostList.find { it.userId == selfUser.userId && !it.isRemoved }
            }?.ratio ?: 0
        }

    fun addHost(info: UserInfo?) {
        info ?: return

        // isHostUser also matches removed entries, so a user whose entry is flagged removed is not
        // added again and no event is posted.
        if (isHostUser(info.userId)) return


        val userSimpleInfo = CacheUserSimpleInfo().apply {
            userId = info.userId
            nickName = info.nickName
            headPic = info.headPic
            surfing = info.surfing
        }

        val roomHost = RoomHost(
            info.userId,
            50,
            userSimpleInfo,
            1,
        )
        hostList.add(roomHost)


        // Posted after the add, so subscribers querying this object already see the new host.
        EventBus.getDefault().post(RoomHostAddEvent(info))
    }

    fun clearHosts() {
        hostList.clear()
    }

    /**
     * 拉取主持列表
     */
    fun fetchHostList(roomInfo: RoomInfo?, isNotifyRefresh: Boolean = false) {
        if(roomInfo == null) {
            AppLogger.w(TAG, "请求主持列表失败：roomInfo = null")
            return
        }

        // Cleared before the feature check and the request, so until a result arrives every host
        // query answers false or 0.
        hostList.clear()

        if(!AudioRoomManager2.getInstance().isHostFuncOpen()) {
            AppLogger.w(TAG, "请求主持列表失败：该房间不支持房间主持功能")
            if(isNotifyRefresh) {
                EventBus.getDefault().post(RoomHostRefreshEvent())
            }
            return
        }

        SkwyApp.getInstance().appScope.launch(Dispatchers.IO) {
            try {
                val result = RoomRequest.getRoomHostList(roomInfo.roomId, roomInfo.roomType)
                if (result.isSuccess) {

                    // The list is filled on the main dispatcher before the refresh event is
                    // posted, so subscribers read the new contents.
                    withContext(Dispatchers.Main) {
                        val hosts = result.getOrNull()
                        if (hosts != null) {
                            AppLogger.w(TAG, "请求主持列表成功，size=${hosts.size}")
                            hostList.addAll(hosts)
                        } else {
                            AppLogger.w(TAG, "请求主持列表失败：dataInfo = null")
                        }
                        if(isNotifyRefresh) {
                            EventBus.getDefault().post(RoomHostRefreshEvent())
                        }
                    }
                } else {
                    // On a failed result, or an exception caught below, the list stays empty and
                    // no refresh event is posted.
                    AppLogger.w(TAG, "请求主持列表失败：code=${result.getErrorCode()}")
                }
            } catch (ex: Exception) {
                // 请求异常时不做处理
            }

        }
    }

    fun isHostUser(userId: Int): Boolean {
        // Ignores isRemoved and isFrozen; any entry with the id counts.
        return hostList.any { it.userId == userId }
    }

    /**
     * 当前用户的主持身份是否被冻结
     */
    fun isCurrentUserFrozen(): Boolean {
        return UserManager.getInstance().selfUser?.let { selfUser ->
            hostList.find { it.userId == selfUser.userId }?.isFrozen
        } == true
    }

    fun showRatioTip(context: Context, micPosition: Int) {
        // The tip needs three things: isHostFuncBanned() returns true, the self user is in
        // hostList, and micPosition is the host mic. Frozen hosts then get a dialog, and others
        // get a toast.
        val isHostUser = AudioRoomManager2.getInstance().isHostFuncBanned()
        if(isHostUser && isCurrentUserHost() && AudioRoomManager2.getInstance().isHostMicAt(micPosition)) {
            if(isCurrentUserFrozen()) {
                val dialog = TipDialog(context)
                dialog.setContent(SkwyCommonUtils.getResString(R.string.room_host_ratio_tip_dialog))
                dialog.setButtonText(SkwyCommonUtils.getResString(R.string.skwy_know_l))
                dialog.show()
            } else {
                // The ratio is the self user's ratio, or 0 if their entry is removed.
                val ratioStr = String.format(SkwyCommonUtils.getResString(R.string.room_host_ratio_tip), currentHostRatio)
                Toaster.show(ratioStr)
            }
        }
    }

    /**
     * 设置嘉宾列表
     */
    fun setHostList(hostList: List<RoomHost>?) {
        // Replaces rather than merges; a null argument leaves the list empty.
        this.hostList.clear()
        hostList?.let {
            for(hostItem in it) {
                // Each item's initialPercent is set to its current ratio, and the caller's objects
                // are stored as they are.
                hostItem.initialPercent = hostItem.ratio
            }
            this.hostList.addAll(it)
        }
    }

}
