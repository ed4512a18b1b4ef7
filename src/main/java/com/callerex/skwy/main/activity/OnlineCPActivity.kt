/*
 * Shows a refreshable list of friend entries with a header row of followed voice rooms.
 * Refreshing, which onInit also fires automatically, calls loadOnlineCpList; it collects results
 * from OnlineCpViewModel and passes them to showFriendList or showPlaceholder. Those two rebuild a
 * mixed list of plain marker values and FriendInfoBean items. The marker's type picks the row: an
 * empty String gives the followed-room header, a Boolean the empty-state panel, and an Int a
 * section title. Tapping a friend joins their room or opens a chat, and tapping a followed room
 * joins it.
 */
package com.callerex.skwy.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.custom.BaseToolBar
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.chat.activity.ChatActivity
import com.callerex.skwy.friend.bean.resp.FriendInfoBean
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean
import hwc.app.build.databinding.ActivityOnlineCpBinding
import hwc.app.build.databinding.ActivityOnlineNodateBinding
import hwc.app.build.databinding.ItemOnliceCpBinding
import hwc.app.build.databinding.ItemOnliceHeadCpBinding
import hwc.app.build.databinding.ItemOnlinecpHeadRoomBinding
import hwc.app.build.databinding.ItemTitleTextHolderBinding
import kotlinx.coroutines.launch
import unnamed.AppRouter
import unnamed.BaseBeanCallback
import unnamed.DecimalUtil
import org.greenrobot.eventbus.EventBus
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.JoinMessageBuilder
import unnamed.LetterIndex
import unnamed.OnlineCpViewModel
import unnamed.PagPlayer
import unnamed.ProviderFactory
import unnamed.RecyclerHolders
import unnamed.RefreshLayout
import unnamed.RoomAnalytics
import unnamed.ScreenUtils
import unnamed.SkwyCommonUtils
import unnamed.TabHolder
import unnamed.UserRequestApi
import unnamed.setThrottledClickBlock
import java.util.Collections

class OnlineCPActivity : BaseActivity<ActivityOnlineCpBinding>() {


    override fun initToolBar(toolBar: BaseToolBar) {
        toolBar.setBackIcon(R.mipmap.ic_close_white)
    }

    override fun createBinding(): ActivityOnlineCpBinding {
        return ActivityOnlineCpBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: OnlineCpViewModel

    override fun onInit(savedInstanceState: Bundle?) {

        // Must be assigned before the auto refresh below, because onRefresh reaches
        // loadOnlineCpList, which reads viewModel.
        viewModel= ViewModelProvider(this).get(OnlineCpViewModel::class.java)

        binding?.apply {

            // Creators registered per marker type: String for the followed-room header, Boolean
            // for the empty state and Int for section titles, matching the values that
            // showFriendList and showPlaceholder put in the list.
            recyclerView.addConvertViewHolder(object : RecyclerHolders.HolderCreator<String>() {
                override fun createViewHolder(position: Int, parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *>? {
                    return OnlineCpHeadHolder(parent).build()
                }
            })
            recyclerView.addConvertViewHolder(object : RecyclerHolders.HolderCreator<Boolean>() {
                override fun createViewHolder(position: Int, parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *>? {
                    return NoDataHolder(parent).build()
                }
            })
            recyclerView.addConvertViewHolder(object : RecyclerHolders.HolderCreator<Int>() {
                override fun createViewHolder(position: Int, parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *>? {
                    return OnlineCpTitleHolder(parent).build()
                }
            })

            recyclerView.setHolderFactory(object : RecyclerHolders.HolderFactory() {
                // The returned key picks the section title shown by MyCpTitleHolder
                override fun getItemType(position: Int): Long {
                    // Only two keys exist: String rows get one, and every other row gets the
                    // Boolean key.
                    return if (recyclerAndHolderView.getItem(position) is String) {
                        String::class.java.hashCode().toLong()
                    } else {
                        Boolean::class.java.hashCode().toLong()
                    }
                }

                override fun createHeadViewHolder(parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *> {
                    return MyCpTitleHolder(parent).build()
                }

                // Always builds an OnlineCpFriendHolder, which binds the FriendInfoBean items that
                // showFriendList adds after each Int title.
                override fun createViewHolder(position: Int, parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *> {
                    return OnlineCpFriendHolder(parent).build()
                }
            })

            recyclerView.setOnRefreshListener(object : RecyclerHolders.RefreshListener {
                // Left empty, and load more on scroll is switched off below, because
                // loadOnlineCpList fetches the whole list in one call with no page argument.
                override fun onLoadMore(recycler: EasyRecyclerAndHolderView, refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(recycler: EasyRecyclerAndHolderView, refreshLayout: RefreshLayout) {
                    loadOnlineCpList()
                }

            })
            recyclerView.refreshAdapter()
            // Fires onRefresh, so the first friend load starts here without any user action.
            recyclerView.smartRefreshLayout.autoRefresh()
            recyclerView.smartRefreshLayout.setEnableLoadMoreOnScroll(false)
            // Seeds the header marker so the followed-room row shows before the friend request
            // returns. showFriendList and showPlaceholder later replace all data and put the same
            // empty-string marker back at index 0.
            recyclerView.addItem("")
            recyclerView.refreshAdapter()

        }

    }


    /**
     * Header row that fetches followed voice rooms on each bind and shows them in a nested list of
     * FollowRoomHolder rows. failedView starts visible, so the empty look stays until a non-empty
     * filtered result arrives.
     */
    class OnlineCpHeadHolder(parent: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderFactory<String, ItemOnliceHeadCpBinding>(
        ItemOnliceHeadCpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        init {
            binding!!.apply {
                failedView.visibility = View.VISIBLE
                binding!!.recyclerView.setHolderFactory(object : RecyclerHolders.HolderFactory() {
                    override fun createViewHolder(position: Int, parent: ViewGroup): RecyclerHolders.BindingHolderBase<*, *> {
                        return FollowRoomHolder(parent).build()

                    }

                })
            }
        }

        override fun bind(dd: ItemOnliceHeadCpBinding, data: String, position: Int) {
            // A request goes out on every bind, so each rebind of the header, such as after
            // setNewData in showFriendList, fetches the rooms again.
            UserRequestApi.getVoiceFollowList(0, object : BaseBeanCallback<MyFollowRespBean>() {
                override fun onError(e: ApiException) {
                    dd.failedView.visibility = View.VISIBLE
                }

                override fun onSuccess(b: MyFollowRespBean?) {
                    val list = b?.follow
                    if (list == null) {
                        dd.failedView.visibility = View.VISIBLE
                    } else {
                        // Walks with the iterator so entries can be removed during the loop. A
                        // room with onlineNum 0 is dropped, and so is one with passwordState 1
                        // while the vendor adapter is disabled. Example: rooms with onlineNum 0, 4
                        // and 7, where the 7 has passwordState 1 and the adapter is off, leave
                        // only the 4.
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.onlineNum == 0) {
                                iterator.remove()
                            } else {
                                var vendorAdapter = ProviderFactory.getInstance().getVendorAdapter()
                                //判断列表是否可以展示密码直接加入房间的免密房间
                                if (!vendorAdapter.isEnabled() && next.passwordState == 1) {
                                    iterator.remove()
                                }
                            }
                        }

                        // An empty list after filtering shows failedView, but the nested list is
                        // still handed the empty list below.
                        if (list.size == 0) {
                            dd.failedView.visibility = View.VISIBLE
                        } else {
                            dd.failedView.visibility = View.GONE
                        }

                    }
                    // Also runs when follow was null, and then passes null to setNewData.
                    dd.recyclerView.setNewData(list)
                }
            })
        }

    }


    class OnlineCpFriendHolder(parent: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderFactory<FriendInfoBean, ItemOnliceCpBinding>(
        ItemOnliceCpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bind(dd: ItemOnliceCpBinding, data: FriendInfoBean, position: Int) {


            dd.apply {

                itemAvatarIv.setPicAndStaticHeadgear(data.user.headPic,data.user.userState,data.user.headgearId,data.user.isNewUser)
                // The avatar tap routes through applyVestBagForUser with the friend's userId,
                // apart from the whole-row tap below.
                itemAvatarIv.setThrottledClickBlock {
                    AppRouter.applyVestBagForUser(holder.itemView.context,data.userId)
                }
                // INVISIBLE keeps the master badge's space in the layout, while the lock uses GONE
                // and collapses.
                ivMaster.visibility = if (data.isMaster) View.VISIBLE else View.INVISIBLE
                ivLock.visibility = if (data.passwordState == 1) View.VISIBLE else View.GONE
                tvUserName.text = data.user.nickName

                // A positive roomId means the friend is in a room, so the room name and online
                // count show. Otherwise a fixed resource text takes the room-name slot, and the
                // count stays INVISIBLE so the row keeps its layout.
                if (data.roomId>0){
                    binding!!.tvIng.visibility = View.VISIBLE
                    tvRoomName.text = data.roomName
                    binding!!.llOnlineNum.visibility = View.VISIBLE
                    itemNumTv.text = data.onlineNum.toString()
                }else{
                    binding!!.tvIng.visibility = View.GONE
                    tvRoomName.text = SkwyCommonUtils.getResString(R.string.skwy_text_online_1)
                    binding!!.llOnlineNum.visibility = View.INVISIBLE
                }

                // friendIntegral is converted with toInt before formatting, the same way
                // compareFriends compares it.
                binding!!.tvCpNum.text = DecimalUtil.formatIntegral(data.friendIntegral.toInt())


                // With a positive roomId, a row tap joins that room, passing the friend's own
                // nickname and a join type from resolveJoinType built with the friend's userId,
                // and reports the entry. Otherwise it opens a chat keyed by the userId as a
                // string.
                holder.itemView.setThrottledClickBlock {
                    if (data.roomId>0){
                        val myName = data.user.nickName
                        AppRouter.joinRoomWithTip(holder.itemView.context, data.roomId, data.roomType, "", JoinMessageBuilder.resolveJoinType(1, data.userId), myName)
                        RoomAnalytics.reportRoomEnter("CP列表麦上", data.roomId)
                    }else{
                        ChatActivity.start(holder.itemView.context, data.userId.toString())
                    }
                }

            }

        }

    }

    /**
     * Section title for the Int markers from showFriendList: 1 heads friends on mic and adds a
     * looping animation, 2 heads friends off mic but with a positive roomId, and 3 heads the rest.
     */
    inner class OnlineCpTitleHolder(group: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderFactory<Int,ItemTitleTextHolderBinding>(group) {

        init {
           binding!!.apply {
               tvTitle.setPadding(ScreenUtils.dp2px(16f),0,0,0)
           }
        }

        override fun bind(dd: ItemTitleTextHolderBinding, data: Int, position: Int) {
            // Cases 2 and 3 hide pag because a recycled holder may still show it from an earlier
            // case-1 bind.
            when(data){
                1->{
                    dd.apply {
                        tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_my_micup_cp)
                        pag.visibility = View.VISIBLE
                        PagPlayer.configureLoopingImage(pag)
                        PagPlayer.loadAssetToCache(pag, "cp/pag_microphone.pag")
                    }

                }
                2->{
                    dd.apply {
                        tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_my_micdown_cp)
                        pag.visibility = View.GONE
                    }

                }
                3->{
                    dd.apply {
                        tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_text_online_cp)
                        pag.visibility = View.GONE
                    }

                }
            }

        }

    }

    /**
     * Empty-state row with a fixed 400dp height. showFriendList binds true when the list is null
     * or empty, and showPlaceholder binds false after a failed load.
     */
    inner class NoDataHolder(group: ViewGroup)  : RecyclerHolders.BindingHolderBase.BindingHolderFactory<Boolean,ActivityOnlineNodateBinding>(group) {

        init {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(400f))
            holder.itemView.layoutParams = params
        }

        override fun bind(dd: ActivityOnlineNodateBinding, data: Boolean, position: Int) {

            if (data) {
                dd.apply {
                    failedView.visibility = View.VISIBLE
                    // Works as an inner class so the click can reach the outer activity: the
                    // button posts TabHolder(0) on EventBus and then finishes this screen.
                    val activity: OnlineCPActivity = this@OnlineCPActivity
                    tvChuCp.setThrottledClickBlock {
                        EventBus.getDefault().post(TabHolder(0))
                        activity.finish()
                    }
                }

            } else {
                dd.apply {
                    failedView.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Title row whose Long data is checked against the String key from getItemType: that key gets
     * the literal followed-rooms title, and any other value gets the resource title.
     */
    inner class MyCpTitleHolder(group: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderFactory<Long,ItemTitleTextHolderBinding>(group) {

        init {
            binding!!.apply {
                tvTitle.setPadding(ScreenUtils.dp2px(16f),0,0,0)
            }
        }

        override fun bind(dd: ItemTitleTextHolderBinding, data: Long, position: Int) {
            // Matches the key that getItemType returns for String rows.
            if (data == String::class.java.hashCode().toLong()){
                dd.tvTitle.text = "我关注的房间"
            }else{
                dd.tvTitle.text = SkwyCommonUtils.getResString(R.string.skwy_my_cp)
            }

        }

    }

    /**
     * One followed room inside the header's nested list. A tap joins only when roomId is nonzero,
     * with join type 3 and the current user's nickname from UserInfo.buildSelf, then reports the
     * entry.
     */
    class FollowRoomHolder(parent: ViewGroup) : RecyclerHolders.BindingHolderBase.BindingHolderFactory<MyFollowRespBean.RoomShowInfoBean, ItemOnlinecpHeadRoomBinding>(
        ItemOnlinecpHeadRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bind(dd: ItemOnlinecpHeadRoomBinding, data: MyFollowRespBean.RoomShowInfoBean, position: Int) {
            dd.apply {
                tvRoomName.text = data.roomName
                GlideImageUtils.loadImageAuto(ivRoomIcon, HostUrlManager.compressImage(data.roomPic))
                holder.itemView.setThrottledClickBlock {
                    if (data.roomId!=0) {
                        AppRouter.joinRoomWithTip(holder.itemView.context, data.roomId, data.roomType, "", 3, UserInfo.buildSelf().nickName)
                        RoomAnalytics.reportRoomEnter("CP列表关注", data.roomId)
                    }
                }
            }


        }

    }

    /**
     * Collects inside lifecycleScope, so collection ends with the activity. A success routes to
     * showFriendList, even when it holds a null list, which then counts as empty. A result with an
     * exception routes to showPlaceholder.
     */
    private fun loadOnlineCpList() {
        lifecycleScope.launch {
            viewModel.loadOnlineCpList().collect { result ->
                 if (result.isSuccess){
                     showFriendList(result.getOrNull())
                 }
                if (result.exceptionOrNull()!=null){
                    showPlaceholder(   )
                }
            }
        }

    }

    /**
     * Rebuilds every row. It starts with the empty-string header marker, then adds either true for
     * the empty state or, for each non-empty group, an Int title followed by that group's friends.
     * Example: A on mic, B off mic in room 5 and C with roomId 0 give ["", 1, A, 2, B, 3, C]. With
     * only C the result is ["", 3, C].
     */
    fun showFriendList(list: List<FriendInfoBean>?) {
        val list1 = ArrayList<Any>()
        list1.add("")

       if(list.isNullOrEmpty() ){
           list1.add((true ))
       }else{
           // Sorting before the split keeps each group ordered by integral and then by name
           // letter, because the loop below keeps the input order.
           sortFriends(list);
           val onMicList: MutableList<Any> = ArrayList()
           val inRoomList: MutableList<Any> = ArrayList()
           val offlineList: MutableList<Any> = ArrayList()
           for (bean in list) {
               // isUpMicro is checked first, so a friend on mic lands in group 1 whatever their
               // roomId.
               if (bean.isUpMicro) {
                   onMicList.add(bean)
               } else if (bean.roomId > 0) {
                   inRoomList.add(bean)
               } else {
                   offlineList.add(bean)
               }
           }
           if (onMicList.size > 0){
               list1.add(1)
               list1.addAll(onMicList)
           }
           if (inRoomList.size > 0){
               list1.add(2)
               list1.addAll(inRoomList)
           }
           if (offlineList.size > 0){
               list1.add(3)
               list1.addAll(offlineList)
           }
       }
        binding?.recyclerView?.setNewData(list1)
       binding?.recyclerView?.notifyDataChanged()
    }

    /**
     * Keeps the header row and binds false, which hides NoDataHolder's panel, so a failed load
     * shows neither friend rows nor the empty-state button.
     */
    fun showPlaceholder( ) {
        val dataList = mutableListOf<Any>()
        dataList.add("")
        dataList.add(false)
        binding?.recyclerView?.setNewData(dataList)
        binding?.recyclerView?.notifyDataChanged()

    }

    /**
     * Sorts the caller's list in place with Collections.sort, so the list passed in must allow
     * modification and keeps the new order afterwards.
     */
    fun sortFriends(list: List<FriendInfoBean>) {
        Collections.sort(list, Comparator<FriendInfoBean> { o1, o2 ->
            compareFriends(o1, o2)
        })
    }



    companion object {


        /**
         * Puts on-mic friends first, then those with a positive roomId ahead of those with roomId
         * 0, then the higher friendIntegral (compared after toInt) first. Example: two off-mic
         * friends outside rooms with integrals 30 and 10 return -1 for the 30, so it sorts first.
         */
        private fun compareFriends(o1: FriendInfoBean, o2: FriendInfoBean): Int {
            if (!o1.isUpMicro && o2.isUpMicro) {
                return 1
            }
            if (o1.isUpMicro && !o2.isUpMicro) {
                return -1
            }
            if (o1.roomId == 0 && o2.roomId > 0) {
                return 1
            }
            if (o1.roomId > 0 && o2.roomId == 0) {
                return -1
            }
            if (o1.friendIntegral.toInt() > o2.friendIntegral.toInt()) {
                return -1
            }
            if (o1.friendIntegral.toInt() < o2.friendIntegral.toInt()) {
                return 1
            }
            // Reached only when mic state, room presence and integral all tie, so order then
            // follows the LetterIndex letter of each nickname.
            return LetterIndex.getLetter(o1.user.nickName)
                .compareTo(LetterIndex.getLetter(o2.user.nickName)!!)
        }
    }


}
