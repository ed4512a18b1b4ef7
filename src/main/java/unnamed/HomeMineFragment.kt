package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callerex.skwy.shop.activity.NewShopHomeActivity
import com.callerex.skwy.userCenter.activity.MyWalletHomeActivity
import com.callerex.skwy.userCenter.activity.RecentlyBrowseActivity
import com.callerex.skwy.userCenter.activity.SettingActivity
import com.callerex.skwy.userCenter.activity.UserDetailActivity
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import hwc.app.build.databinding.FragmentHomeMineBinding
import hwc.app.build.databinding.ItemHomeMineMoreBinding
import hwc.app.build.databinding.ItemHomeMineRecentSeeBinding
import kotlin.Result

/**
 * The home screen's "me" tab: own avatar, name and id, recently visited rooms (voice_view_history),
 * wallet, shop, own profile page and settings.
 */
class HomeMineFragment : BaseBindingFragment<FragmentHomeMineBinding>() {
    private val viewModel: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    private val recentAdapter = RecentAdapter()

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
        b.tvLatestSeeMore.setOnClickListener { AppRouter.openActivity(context, RecentlyBrowseActivity::class.java) }
        b.ivLatestSeeMore.setOnClickListener { AppRouter.openActivity(context, RecentlyBrowseActivity::class.java) }
        b.refreshLayout.setStateListener { refresh() }
        viewModel.roomsLiveData.observe(viewLifecycleOwner) { showRooms(it) }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) showUser()
    }

    private fun refresh() {
        showUser()
        viewModel.loadFollowedRooms()
    }

    private fun showUser() {
        val user = UserManager.getInstance().getSelfUser() ?: return
        val b = getBinding()
        b.ivUserAvatar.setPic(user.headPic, false)
        b.tvNickName.setText(user.getNickName())
        b.tvID.text = (if (user.surfing > 0) user.surfing else user.userId).toString()
    }

    private fun showRooms(result: Result<List<MyFollowRespBean.RoomShowInfoBean>>) {
        val b = binding ?: return
        b.refreshLayout.finishRefresh()
        val rooms = result.getOrNull().orEmpty()
        recentAdapter.rooms = rooms
        recentAdapter.notifyDataSetChanged()
        b.tvLatestSeeNull.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        b.recyclerViewLatestSee.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openSelfDetail() {
        val bundle = Bundle()
        bundle.putString(UserDetailActivity.EXTRA_USER_ID, UserManager.getInstance().getSelfUser().userId.toString())
        AppRouter.openActivityWithBundle(context, UserDetailActivity::class.java, bundle)
    }

    private class RecentHolder(val item: ItemHomeMineRecentSeeBinding) : RecyclerView.ViewHolder(item.getRoot())

    private class RecentAdapter : RecyclerView.Adapter<RecentHolder>() {
        var rooms: List<MyFollowRespBean.RoomShowInfoBean> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecentHolder(ItemHomeMineRecentSeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rooms.size

        override fun onBindViewHolder(holder: RecentHolder, position: Int) {
            val room = rooms[position]
            holder.item.tvRoomName.text = room.roomName
            GlideImageUtils.loadImageAuto(holder.item.ivRoomPic, HostUrlManager.compressImage(room.roomPic))
            holder.item.itemContainer.setOnClickListener {
                AppRouter.joinRoom(it.context, room.roomId, room.roomType, "")
            }
        }
    }

    private class MoreHolder(val item: ItemHomeMineMoreBinding) : RecyclerView.ViewHolder(item.getRoot())

    /** The settings entry (theme icon ct_mine_ic_setting). */
    private class MoreAdapter : RecyclerView.Adapter<MoreHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MoreHolder(ItemHomeMineMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = 1

        override fun onBindViewHolder(holder: MoreHolder, position: Int) {
            (ThemeManager.instance.findValue("ct_mine_ic_setting") as? Int)?.let { holder.item.ivIcon.setImageResource(it) }
            holder.item.viewRedPoint.visibility = View.GONE
            holder.item.itemContainer.setOnClickListener { AppRouter.openActivity(it.context, SettingActivity::class.java) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeMineFragment = HomeMineFragment()
    }
}
