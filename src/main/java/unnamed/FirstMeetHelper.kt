/*
 * Keeps a first-meet record for each pair of the signed-in user and a target user in a local
 * database table, and mirrors some of its flags onto cached friend objects. Writers launch on the
 * app scope with the IO dispatcher and return at once, so their effects land later.
 * needShowFirstMeetTag and shouldPlayGiftEffect only inspect a record they are given, while
 * shouldShowJoinTip queries the table on the caller's thread. The join tip turns true only after
 * updateGiftBagState runs and back to false after updateJoinRoomTipState.
 */
package unnamed

import com.callerex.skwy.db.NewDbManager
import com.callerex.skwy.db.table.FirstMeetTagTable
import com.callerex.skwy.friend.bean.resp.FriendInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger as Logger5
import org.greenrobot.eventbus.EventBus as nb1

object FirstMeetHelper {
    private const val TAG = "FirstMeetHelper_"

    val tag: String get() = TAG

    /**
     * The cached friend's record is changed before the database write, and the refresh event is
     * posted only after that write, so subscribers that reload from the table see the gift as
     * taken.
     */
    fun updateGiftBagState(targetId: Int) {
        getAppScope().launch(Dispatchers.IO) {
            FriendManager2.getInstance().findFriendById(targetId)?.let { friend ->
                friend.firstMeetInfo?.giftBagIsGet = true
            }
            val selfId = UserManager.getInstance().getSelfUser().userId
            NewDbManager.INSTANCE.db.firstMeetTag().updateGiftGetState(selfId, targetId, true)
            nb1.getDefault().post(RoomRefreshEvent())
        }
    }

    /**
     * overTime is compared with System.currentTimeMillis in needShowFirstMeetTag, so it is an
     * expiry in epoch milliseconds.
     */
    fun createFirstMeetTagAndSaveDb(targetUserId: Int, overTime: Long, giftUrl: String?) {
        getAppScope().launch(Dispatchers.IO) {
            val selfUserId = UserManager.getInstance().getSelfUser().userId
            val tagInfo = FirstMeetTagTable().apply {
                this.selfUserId = selfUserId
                this.userId = targetUserId
                this.overTime = overTime
                this.goodsPic = giftUrl
            }
            NewDbManager.INSTANCE.db.firstMeetTag().insert(tagInfo)
            Logger5.debug(tag, "创建初遇DD信息标记位完成")
        }
    }

    fun deleteItem(targetId: Int) {
        getAppScope().launch(Dispatchers.IO) {
            val selfId = UserManager.getInstance().getSelfUser().userId
            NewDbManager.INSTANCE.db.firstMeetTag().deleteByUserId(selfId, targetId)
        }
    }

    /**
     * True only if a record exists, its gift bag is not taken and the current time is not past
     * overTime; with overTime 1000, a time of 1000 still shows the tag and 1001 hides it.
     */
    fun needShowFirstMeetTag(firstMeetInfo: FirstMeetTagTable?): Boolean {
        if (firstMeetInfo == null) return false
        if (firstMeetInfo.giftBagIsGet) return false
        if (System.currentTimeMillis() > firstMeetInfo.overTime) return false
        Logger5.debug(TAG, "需要展示初遇DD标记")
        return true
    }

    /**
     * True only once the gift bag is taken and the join tip is not yet marked shown.
     */
    fun shouldShowJoinTip(targetId: Int): Boolean {
        val selfId = UserManager.getInstance().getSelfUser().userId
        val firstMeetInfo = NewDbManager.INSTANCE.db.firstMeetTag().queryByUserId(selfId, targetId)
        if (firstMeetInfo == null) {
            Logger5.debug(TAG, "进房专属提示，firstMeetInfo = null")
            return false
        }
        if (!firstMeetInfo.giftBagIsGet) {
            Logger5.debug(TAG, "进房专属提示，领取状态为未领取，不展示")
            return false
        }
        Logger5.debug(TAG, "进房专属提示，是否展示：${!firstMeetInfo.joinTipIsShow}")
        return !firstMeetInfo.joinTipIsShow
    }

    /**
     * Unlike needShowFirstMeetTag, this ignores expiry and gift bag state and looks only at
     * giftIsPlay.
     */
    fun shouldPlayGiftEffect(firstMeetInfo: FirstMeetTagTable?): Boolean {
        if (firstMeetInfo == null) {
            Logger5.debug(TAG, "播放礼物特效：firstMeetInfo is null")
            return false
        }
        Logger5.debug(TAG, "播放礼物特效，是否需要展示：${!firstMeetInfo.giftIsPlay}")
        return !firstMeetInfo.giftIsPlay
    }

    /**
     * The assignment happens on the IO thread after this method returns; on failure the friend
     * keeps its previous firstMeetInfo.
     */
    fun mergeFirstMeetToFriend(friendInfo: FriendInfoBean) {
        getAppScope().launch(Dispatchers.IO) {
            try {
                val selfId = UserManager.getInstance().getSelfUser().userId
                friendInfo.firstMeetInfo = NewDbManager.INSTANCE.db.firstMeetTag().queryByUserId(selfId, friendInfo.userId)
            } catch (e: RuntimeException) {
                Logger5.error(tag, "mergeFirstMeetToFriend CursorWindowAllocationException: ${e.message}")
                CursorWindowHelper.reset()
            }
        }
    }

    /**
     * One query loads every record of the signed-in user, which is then keyed by userId; friends
     * with no record get null, and if two records share a userId, associateBy keeps the later one.
     */
    fun mergeFirstMeetToFriendList(friends: List<FriendInfoBean>?) {
        if (friends.isNullOrEmpty()) return
        getAppScope().launch(Dispatchers.IO) {
            try {
                val selfId = UserManager.getInstance().getSelfUser().userId
                val firstMeetList = NewDbManager.INSTANCE.db.firstMeetTag().queryBySelfUserId(selfId)
                val firstMeetMap = firstMeetList.associateBy { it.userId }
                friends.forEach { friend ->
                    friend.firstMeetInfo = firstMeetMap[friend.userId]
                }
            } catch (e: RuntimeException) {
                Logger5.error(tag, "mergeFirstMeetToFriendList CursorWindowAllocationException: ${e.message}")
                CursorWindowHelper.reset()
            } catch (e: Exception) {
                Logger5.error(tag, "mergeFirstMeetToFriendList error: ${e.message}")
            }
        }
    }

    /**
     * Updates the cache and the table like updateGiftBagState but posts no refresh event.
     */
    fun updateGiftPlayState(targetId: Int) {
        getAppScope().launch(Dispatchers.IO) {
            FriendManager2.getInstance().findFriendById(targetId)?.let { friend ->
                friend.firstMeetInfo?.giftIsPlay = true
            }
            val selfId = UserManager.getInstance().getSelfUser().userId
            NewDbManager.INSTANCE.db.firstMeetTag().updateGiftPlayState(selfId, targetId, true)
        }
    }

    /**
     * Only the table is updated; cached friend objects keep their old joinTipIsShow.
     */
    fun updateJoinRoomTipState(targetId: Int) {
        getAppScope().launch(Dispatchers.IO) {
            val selfId = UserManager.getInstance().getSelfUser().userId
            NewDbManager.INSTANCE.db.firstMeetTag().updateJoinRoomTipState(selfId, targetId, true)
        }
    }
}
