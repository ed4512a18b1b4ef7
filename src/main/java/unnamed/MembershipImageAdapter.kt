/*
 * Drives a one-item RecyclerView card that shows membership status. onBindViewHolder chooses one
 * of two view groups. When the cached userLevel is above zero and the self user's vipState is set,
 * it shows the level, progress toward the next level, the speed figure and the expiry text.
 * Otherwise it shows the not-opened group and starts a repeating timer that cycles vipUsers
 * through the item's VipUserReplaceView. The timer job, the running flag and currentIndex are
 * shared adapter state: stop or onDetach ends the loop, and reload re-reads the level before the
 * next bind.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.login.bean.UserLevelBean
import com.callerex.skwy.vip.bean.VipUserBean
import com.callerex.skwy.vip.view.NenoTextView
import com.callerex.skwy.vip.view.VipUserReplaceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MembershipImageAdapter : RecyclerView.Adapter<MembershipImageAdapter.MembershipViewHolder>() {

    /**
     * Holds the running loop so that startTimer and stop can cancel it.
     */
    private var timerJob: Job? = null
    /**
     * Wraps by modulo in showNextUser, so with three users it goes 0, 1, 2, 0.
     */
    var currentIndex = 0 // 用于跟踪当前显示的用户索引

    companion object {
        /**
         * Runs on the main dispatcher for each timer tick, always on the holder captured at bind
         * time.
         */
        private fun showNextUserOnBind(holder: MembershipViewHolder, adapter: MembershipImageAdapter) {
            val userRep = holder.userReplaceView
            if (userRep != null) {
                if (userRep.message == null) {
                    // 如果没有内容，直接显示
                    showNextUser(adapter, userRep)
                } else {
                    // 如果有内容，监听消失后切换
                    userRep.setReplaceListener { showNextUser(adapter, it) }
                }
            }
        }

        /**
         * Resets an out-of-range index first, because setUsers can shrink the list between ticks.
         * It then shows the current user and advances the index; for example, with size 2 and
         * index 1 it shows user 1 and sets the index to 0.
         */
        private fun showNextUser(adapter: MembershipImageAdapter, view: VipUserReplaceView) {
            if (adapter.vipUsers.isEmpty()) return
            if (adapter.currentIndex >= adapter.vipUsers.size) adapter.currentIndex = 0
            view.setData(adapter.vipUsers[adapter.currentIndex])
            adapter.currentIndex = (adapter.currentIndex + 1) % adapter.vipUsers.size
            view.show() // 重新显示
        }
    }

     var vipUsers = ArrayList<VipUserBean>()

    /**
     * Keeps the same ArrayList instance and only swaps its contents, using the same level and
     * vipState test as onBindViewHolder.
     */
    fun setUsers(list:  List<VipUserBean>) {
        vipUsers.clear()
        vipUsers.addAll(list)
        if(userLevel == null || userLevel!!.level <= 0 || !UserManager.getInstance().selfUser.vipState){
            refreshUsers()
        }
    }

    /**
     * Cancels any earlier job so that at most one loop per adapter is tracked. onResult fires once
     * at start and then every 3000 ms, each time posted to Main from the Default loop.
     */
    fun startTimer(onResult: () -> Unit) {
        timerJob?.cancel()
        timerJob = null
        // Stop clears this flag, so it must be set again here or a restarted loop would exit after
        // the first call.
        running = true
        timerJob = getAppScope().launch(Dispatchers.Default) {
            getAppScope().launch(Dispatchers.Main) { onResult.invoke() }
            while (running) {
                delay(3000)
                getAppScope().launch(Dispatchers.Main) { onResult.invoke() }
            }
        }
    }


    /**
     * Gradient colors applied to the level view on every bind.
     */
    var shaderColors = intArrayOf(Color.parseColor("#FFD6BD"), Color.parseColor("#F2BE79"))

    private var running: Boolean = true
    /**
     * Clearing running and cancelling the job both end the loop, because delay is cancellable.
     */
    fun stop() {
        running = false
        timerJob?.cancel()
        timerJob = null
    }

    fun onDetach() {
        stop()
    }

    override fun getItemCount(): Int {
        // The card is always a single item.
        return 1
    }

    /**
     * Does not notify the adapter itself, so the new level shows only after a rebind.
     */
    fun reload() {
        stop()
        userLevel = UserManager.getInstance().levelSixInfo
        refreshUsers()
    }
    var userLevel: UserLevelBean? = UserManager.getInstance().levelSixInfo

    /**
     * Snapshot taken at construction; it is null when the level map is null.
     */
    var levelList: List<VipLevelInfo>? =
        LevelManager.getInstance().vipLevelMap?.values?.toList()

    override fun onBindViewHolder(holder: MembershipViewHolder, position: Int) {
        // Reads the field once so the whole bind uses one value even if reload swaps it.
        val userLevel = userLevel
        if ((userLevel?.level?:0) > 0 && UserManager.getInstance().selfUser.vipState) {
            holder.openedGroup?.visibility = View.VISIBLE
            holder.noOpenGroup?.visibility = View.GONE
            holder.levelView?.text = "VIP${userLevel?.level?:0} "
            // Looks up the next level; for example, at level 3 it finds level 4.
            var levelInfo : VipLevelInfo?= levelList?.firstOrNull { it.level == userLevel!!.level + 1 }
            if(levelInfo!=null){
                // Score over the next threshold as a percent, truncated; for example, 150 of 600
                // gives 25.
                holder.progressBar?.progress = (userLevel!!.levelScore/levelInfo.levelScore.toFloat() * 100).toInt()
                holder.valueView?.text = String.format(getResString(R.string.skwy_text_membership_upgrade), userLevel!!.levelScore,levelInfo.levelScore - userLevel!!.levelScore)
            }else{
                // With no next level the user is at the top, so the bar shows full.
                holder.progressBar?.progress = 100
                holder.valueView?.text = String.format(getResString(R.string.skwy_text_membership_number), userLevel!!.levelScore)
            }
            if(levelInfo == null){
                // Falls back to the highest level so the speed figures still come from the top
                // entry.
                levelInfo = levelList?.maxBy { it.level }
            }
            val user = UserManager.getInstance().selfUser
            if(levelInfo != null){
                // A vipType of 3 shows speedBonus with rule text; other types show plain speed
                // with no rule text.
                if(user.vipType == 3){
                    holder.ruleView?.text = getResString(R.string.skwy_text_membership_speed)
                    holder.speedView?.text = "+" + levelInfo.speedBonus?.toInt()
                }else{
                    holder.ruleView?.text = ""
                    holder.speedView?.text = "+" + levelInfo.speed?.toInt()
                }
            }else{
                holder.everyDayView?.text = ""
                holder.ruleView?.text = ""
                holder.speedView?.text = ""
            }
            // Checks run in order: future expiry, then positive refund days, then a past nonzero
            // expiry. When none applies, timeView keeps its earlier text.
            if(user.vipExpireTime > System.currentTimeMillis()){
                holder.timeView?.text = String.format(getResString(R.string.skwy_text_membership_expire), TimeFormatter.format(user.vipExpireTime))
            }else if(user.vipRefundDays > 0 ){
                holder.timeView?.text = String.format(getResString(R.string.skwy_text_membership_refund), TimeFormatter.toDays(user.vipRefundDays))
                holder.timeView?.text = String.format(getResString(R.string.skwy_text_membership_refund_tips), TimeFormatter.toDays(user.vipRefundDays))
            }else if(user.vipExpireTime > 0 ){
                holder.timeView?.text = String.format(getResString(R.string.skwy_text_membership_expired), TimeFormatter.toDays(System.currentTimeMillis() - user.vipExpireTime))
            }
        } else {
            holder.levelView?.text = "VIP "
            if(vipUsers.isNotEmpty()){
                // Each bind in this branch replaces the previous timer.
                startTimer {
                    showNextUserOnBind(holder,this)
                }
            }
            holder.openedGroup?.visibility = View.GONE
            holder.noOpenGroup?.visibility = View.VISIBLE
        }
        // Applied in both branches.
        holder.levelView?.setShaderColor(shaderColors)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipViewHolder {
        val view = View.inflate(parent.context, R.layout.item_member_center_image, null)
        // -1 is MATCH_PARENT for both width and height, set here because inflating with a null
        // parent gives no layout params.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return MembershipViewHolder(view)
    }

    /**
     * Each view is nullable, so binding skips any view the layout lacks.
     */
    inner class MembershipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var vipIcon: ImageView? = view.findViewById(R.id.iv_vip_icon)

        var valueView: TextView? = view.findViewById(R.id.tv_vip_value)

        var speedView: TextView? = view.findViewById(R.id.tv_vip_speed)

        var ruleView: TextView? = view.findViewById(R.id.tvVipRulues)

        var timeView: TextView? = view.findViewById(R.id.tv_vip_time)

        var progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)

        var levelView: NenoTextView? = view.findViewById(R.id.nt_vip_level)

        var openedGroup: Group? = view.findViewById(R.id.gpOpened)

        var noOpenGroup: Group? = view.findViewById(R.id.gpNoOpen)

        var everyDayView: TextView? = view.findViewById(R.id.tvEveryDay)

        var userReplaceView: VipUserReplaceView? = view.findViewById(R.id.itemVipUser)
    }

    /**
     * Called from setUsers and reload.
     */
    fun refreshUsers() {
        // 如果 userList 还没有被设置，则直接返回
        if (vipUsers.isEmpty()) return
    }
}
