/*
 * Builds the me tab from a view binding: initView wires the clicks, points both lists at their
 * adapters, observes the view model's room result and runs refresh once. refresh redraws the self
 * user from UserManager and asks MineViewModel to load followed rooms; the rooms come back later
 * through roomsLiveData into showRooms, which fills RecentAdapter and ends the pull-to-refresh.
 * onResume only redraws the user. The more list is a fixed table of rows whose clicks open
 * screens, with the companion's helpers building their bundles.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.R
import com.callerex.skwy.friend.activity.GlobalNotifyHomeActivity
import com.callerex.skwy.noble.NobleActivity
import com.callerex.skwy.shop.activity.NewShopHomeActivity
import com.callerex.skwy.shop.activity.RollMachineActivity
import com.callerex.skwy.theme.mall.PackageMallActivity
import com.callerex.skwy.theme.room.RoomDecorateActivity
import com.callerex.skwy.userCenter.activity.MyWalletHomeActivity
import com.callerex.skwy.userCenter.activity.RecentlyBrowseActivity
import com.callerex.skwy.userCenter.activity.SettingActivity
import com.callerex.skwy.userCenter.activity.UserDetailActivity
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import com.callerex.skwy.vip.activity.MembershipCenterActivity
import com.callerex.skwy.vip.activity.VisitorActivity
import hwc.app.build.databinding.FragmentHomeMineBinding
import hwc.app.build.databinding.ItemHomeMineMoreBinding
import hwc.app.build.databinding.ItemHomeMineRecentSeeBinding
import kotlin.Result

/**
 * The home screen's "me" tab: own avatar, name, nameplate and id, recently visited rooms (voice_view_history),
 * wallet, shop, own profile page and the "more" list, one row per theme icon key ct_mine_ic_*.
 */
class HomeMineFragment : BaseBindingFragment<FragmentHomeMineBinding>() {
    /**
     * Lazy, so ViewModelProvider runs on first use; scoped to this fragment, the model outlives
     * view recreation.
     */
    private val viewModel: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    /**
     * Created with the fragment, so it outlives each view; showRooms swaps its list.
     */
    private val recentAdapter = RecentAdapter()

    /**
     * attachToParent is false; the fragment machinery adds the returned root.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeMineBinding =
        FragmentHomeMineBinding.inflate(inflater, container, false)

    override fun initView() {
        val b = getBinding()
        b.recyclerViewLatestSee.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        b.recyclerViewLatestSee.adapter = recentAdapter
        b.recyclerViewMore.layoutManager = LinearLayoutManager(context)
        b.recyclerViewMore.adapter = MoreAdapter()
        b.clPersonHomeContainer.setOnClickListener { openSelfDetail() }
        b.flWalletContainer.setOnClickListener { AppRouter.openActivity(context, MyWalletHomeActivity::class.java) }
        b.clShopContainer.setOnClickListener { AppRouter.openActivity(context, NewShopHomeActivity::class.java) }
        // The text and the arrow views both open the history page.
        b.tvLatestSeeMore.setOnClickListener { openRooms(context, RecentlyBrowseActivity.TYPE_HISTORY) }
        b.ivLatestSeeMore.setOnClickListener { openRooms(context, RecentlyBrowseActivity.TYPE_HISTORY) }
        // The me tab's nameplate opens the noble centre (what the layout attribute unvClickable does for others).
        b.vieNameplate.enableClick = true
        b.vieNameplate.binding.flNobleNameplate.setOnClickListener(b.vieNameplate)
        // Pull-to-refresh reruns the same refresh as the first load.
        b.refreshLayout.setStateListener { refresh() }
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.roomsLiveData.observe(viewLifecycleOwner) { showRooms(it) }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the user on every resume, but only while a binding exists.
        if (binding != null) showUser()
    }

    private fun refresh() {
        showUser()
        // No result comes back here; it arrives later through roomsLiveData.
        viewModel.loadFollowedRooms()
    }

    private fun showUser() {
        // With no signed-in user nothing is drawn and the old views stay.
        val user = UserManager.getInstance().getSelfUser() ?: return
        val b = getBinding()
        b.ivUserAvatar.setPic(user.headPic, false)
        b.tvNickName.setText(user.getNickName())
        // The surfing id wins when positive: surfing 8888 with userId 1234 shows 8888, while
        // surfing 0 shows 1234.
        b.tvID.text = (if (user.surfing > 0) user.surfing else user.userId).toString()
        val levels = UserManager.getInstance().getUserLevels()
        // Level index 3 is the one openNoble sends as noble_level.
        b.vieNameplate.setText(user.getNickName(), LevelUtil.getLevel(levels, 3), user.userId, user.headPic, user.surfing)
        // Indexes 1 and 2 go to the wealth and charm slots.
        b.vieNameplate.setWealthAndCharm(LevelUtil.getLevel(levels, 1), LevelUtil.getLevel(levels, 2))
        // Index 6 goes with the VIP type and state.
        b.vieNameplate.setVipLevel(user.vipType, user.vipState, LevelUtil.getLevel(levels, 6))
    }

    private fun showRooms(result: Result<List<MyFollowRespBean.RoomShowInfoBean>>) {
        // Returns if the view is already gone.
        val b = binding ?: return
        // Runs for success and failure alike, so the spinner always stops.
        b.refreshLayout.finishRefresh()
        // A failed Result gives null, and orEmpty turns it into an empty list, so a failure shows
        // the empty hint.
        val rooms = result.getOrNull().orEmpty()
        recentAdapter.rooms = rooms
        // The whole list is redrawn, since it was replaced at once.
        recentAdapter.notifyDataSetChanged()
        // Exactly one of the empty hint and the list is visible.
        b.tvLatestSeeNull.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        b.recyclerViewLatestSee.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openSelfDetail() {
        val bundle = Bundle()
        // The id travels as a string extra, unlike openNoble's int user_id.
        bundle.putString(UserDetailActivity.EXTRA_USER_ID, UserManager.getInstance().getSelfUser().userId.toString())
        AppRouter.openActivityWithBundle(context, UserDetailActivity::class.java, bundle)
    }

    private class RecentHolder(val item: ItemHomeMineRecentSeeBinding) : RecyclerView.ViewHolder(item.getRoot())

    /**
     * A nested class without inner, so it keeps no reference to the fragment.
     */
    private class RecentAdapter : RecyclerView.Adapter<RecentHolder>() {
        var rooms: List<MyFollowRespBean.RoomShowInfoBean> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecentHolder(ItemHomeMineRecentSeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rooms.size

        override fun onBindViewHolder(holder: RecentHolder, position: Int) {
            val room = rooms[position]
            holder.item.tvRoomName.text = room.roomName
            // The room picture is loaded from the URL that HostUrlManager.compressImage returns.
            GlideImageUtils.loadImageAuto(holder.item.ivRoomPic, HostUrlManager.compressImage(room.roomPic))
            // The listener captures this position's room, so a click joins the room last bound to
            // the holder.
            holder.item.itemContainer.setOnClickListener {
                AppRouter.joinRoom(it.context, room.roomId, room.roomType, "")
            }
        }
    }

    private class MoreHolder(val item: ItemHomeMineMoreBinding) : RecyclerView.ViewHolder(item.getRoot())

    /** A row of the "more" list: its theme icon key (ct_mine_ic_<key>), its word and what it opens. */
    private class MoreRow(val key: String, val label: Int, val open: (Context) -> Unit)

    /** The "more" list: noble and VIP centres, decorations, mall, egg machine, followed rooms, notices, visitors, feedback, settings. */
    private class MoreAdapter : RecyclerView.Adapter<MoreHolder>() {
        /**
         * The list order here is the display order; each lambda receives the clicked view's
         * context.
         */
        val rows = listOf(
            MoreRow("noble", R.string.skwy_mine_noble) { openNoble(it) },
            MoreRow("vip", R.string.skwy_mine_vip) { AppRouter.openActivity(it, MembershipCenterActivity::class.java) },
            MoreRow("my_decorate", R.string.skwy_mine_my_decorate) { RoomDecorateActivity.Companion().start(it) },
            MoreRow("decorate_mall", R.string.skwy_mine_decorate_mall) { AppRouter.openActivity(it, PackageMallActivity::class.java) },
            MoreRow("egg_machine", R.string.skwy_mine_egg_machine) { RollMachineActivity.start(it) },
            MoreRow("focus", R.string.skwy_my_follow) { openRooms(it, RecentlyBrowseActivity.TYPE_FOLLOW) },
            MoreRow("notify", R.string.skwy_mine_notify) { AppRouter.openActivity(it, GlobalNotifyHomeActivity::class.java) },
            MoreRow("visitor", R.string.skwy_mine_visitor) { AppRouter.openActivity(it, VisitorActivity::class.java) },
            MoreRow("feedback", R.string.skwy_mine_feedback) { WeChatFeedback.INSTANCE.openFeedback() },
            MoreRow("setting", R.string.skwy_mine_setting) { AppRouter.openActivity(it, SettingActivity::class.java) }
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MoreHolder(ItemHomeMineMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: MoreHolder, position: Int) {
            val row = rows[position]
            (ThemeManager.instance.findValue("ct_mine_ic_" + row.key) as? Int)?.let { holder.item.ivIcon.setImageResource(it) }
            holder.item.tvDesc.setText(row.label)
            // The red dot is hidden on every row.
            holder.item.viewRedPoint.visibility = View.GONE
            holder.item.itemContainer.setOnClickListener { row.open(it.context) }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call HomeMineFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): HomeMineFragment = HomeMineFragment()

        /** The rooms page of the type, as RecentlyBrowseActivity reads it from its route data. */
        private fun openRooms(context: Context?, type: Int) {
            val bundle = Bundle()
            // RecentlyBrowseActivity picks history or followed rooms from this int.
            bundle.putInt(RecentlyBrowseActivity.TYPE_KEY, type)
            AppRouter.openActivityWithBundle(context, RecentlyBrowseActivity::class.java, bundle)
        }

        /** The noble centre with the extras the nameplate sends. */
        private fun openNoble(context: Context) {
            // Without a signed-in user the click does nothing.
            val user = UserManager.getInstance().getSelfUser() ?: return
            val bundle = Bundle()
            bundle.putInt("user_id", user.userId)
            bundle.putInt("noble_level", LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 3))
            bundle.putString("nickname", user.getNickName())
            bundle.putString("headPic", user.headPic)
            // surfing is sent as it is, even when 0, unlike the choice made for tvID.
            bundle.putInt("surfing_id", user.surfing)
            AppRouter.openActivityWithBundle(context, NobleActivity::class.java, bundle)
        }
    }
}
