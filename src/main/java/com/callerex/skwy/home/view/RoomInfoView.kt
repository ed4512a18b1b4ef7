/*
 * Renders one voice-room list item from an AudioRoomInfo. bindRoomInfo runs a fixed series of bind
 * steps, and each one sets text, visibility or images on the layout inflated into this
 * FrameLayout. The same view can be rebound with another room, so each step sets the shown state
 * and the hidden state. The background step also cancels its previous coroutine before it starts a
 * new one. Clicks go to the listener set through setOnRoomActionListener and to onMoreClick, and
 * both are read only when the click happens.
 */
package com.callerex.skwy.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.callerex.skwy.R
import com.callerex.skwy.db.table.GoodsTable
import com.callerex.skwy.main.bean.RoomListRespBean.AudioRoomInfo
import hwc.app.build.databinding.ItemSkwyVoiceListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BindingHost
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.AppLogger as Logger4
import unnamed.ProviderFactory
import unnamed.RoomTagManager
import unnamed.getFormattedResString
import unnamed.getResString
import unnamed.getViewScope
import unnamed.setGone
import unnamed.inVisible
import unnamed.setThrottledClickBlock
import unnamed.setVisible

class RoomInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    BindingHost<ItemSkwyVoiceListBinding> {

    //房间操作点击事件监听
    interface RoomActionListener {
        fun onRoomClick(info: AudioRoomInfo)
        fun onResetRoomNameClick(info: AudioRoomInfo)
    }

    val TAG: String = "RoomInfoView"
    /**
     * Runs during construction. It inflates the item layout with attachToRoot true, so the views
     * are children of this FrameLayout before any bind call.
     */
    private val binding: ItemSkwyVoiceListBinding = createBinding(context, this)
    private var onRoomActionListener: RoomActionListener? = null
    var onMoreClick: ((AudioRoomInfo, View) -> Unit)? = null
    /**
     * Holds the latest background load so the next bind can cancel it.
     */
    private var backgroundJob: Job? = null

    fun setOnRoomActionListener(listener: RoomActionListener?) {
        onRoomActionListener = listener
    }

    @JvmOverloads
    fun bindRoomInfo(
        roomInfo: AudioRoomInfo, showMore: Boolean = false
    ) {
        bindRoomBackground(roomInfo)
        bindRoomTag(roomInfo)
        bindRoomName(roomInfo)
        bindTagSex(roomInfo)
        bindLock(roomInfo)
        bindRedEnvelope(roomInfo)
        bindHostPic(roomInfo)

        bindResetRoomName(roomInfo)
        bindUserPictures(roomInfo)

        //整个根布局点击
        bindRootClick(roomInfo)
        //显示更多
        bindMoreButton(roomInfo, showMore)
    }

    /**
     * Hides every picture slot first, so a room with a shorter, empty or null list does not keep
     * the previous room's pictures.
     */
    private fun clearUserPictures() {
        binding.apply {//binding.apply包装避免重复书写 binding
            ivPic1.setGone()
            ivPic2.setGone()
            clPic4.setGone()
            clPicMore.setGone()
        }
    }

    private fun bindUserPictures(roomInfo: AudioRoomInfo) {
        Logger4.log(TAG, "bindUserPictures: ${roomInfo.userPicList?.size}")
        clearUserPictures()
        roomInfo.userPicList?.apply {
            if (isEmpty()) {
                return
            }

            // Picks a layout by list size: 1 url fills ivPic1, 2 fill ivPic1 and ivPic2, and 3
            // fill the clPic4 group. For 5 urls, the first three go into clPicMore along with the
            // online count.
            when (size) {
                1 -> bindPic1(this)
                2 -> bindPic2(this)
                3 -> bindPic4(this)
                else -> bindMorePictures(this, roomInfo.onlineNum)
            }
        }
    }

    /**
     * The room picture is requested through compressImage with 200, the same argument used for the
     * member pictures.
     */
    private fun bindHostPic(roomInfo: AudioRoomInfo) {
        GlideImageUtils.loadImageAuto(
            binding.ivHostPic, HostUrlManager.compressImage(roomInfo.roomPic, 200)
        )
    }

    /**
     * Shows only the first three urls, however long the list is.
     */
    private fun bindMorePictures(list: List<String>, onlineNum: Int) {
        binding.clPicMore.setVisible()
        GlideImageUtils.loadImageAuto(
            binding.ivPicMore1, HostUrlManager.compressImage(list[0], 200)
        )

        GlideImageUtils.loadImageAuto(
            binding.ivPicMore2, HostUrlManager.compressImage(list[1], 200)
        )
        GlideImageUtils.loadImageAuto(
            binding.ivPicMore3, HostUrlManager.compressImage(list[2], 200)
        )

        // The count comes from roomInfo.onlineNum, not from the list size. For example, 5 urls
        // with onlineNum 12 show 12.
        binding.tvOnlineNum.text = getFormattedResString(R.string.skwy_text_online_num_d, onlineNum)
    }

    private fun bindResetRoomName(roomInfo: AudioRoomInfo) {
        // Asks the user provider on every bind whether the reset-name action is shown. The click
        // passes on the roomInfo from this bind.
        if (ProviderFactory.getInstance().getUserProvider().isResetRoomNameEnabled()) {
            binding.tvResetRoomName.setVisible()
            binding.tvResetRoomName.setThrottledClickBlock {
                onRoomActionListener?.onResetRoomNameClick(roomInfo)
            }
        } else {
            binding.tvResetRoomName.setGone()
        }
    }

    /*房间背景*/
    private fun bindRoomBackground(roomInfo: AudioRoomInfo) {
        // Cancels the earlier load, so a slower result for a previous room cannot replace this
        // room's background after a rebind.
        backgroundJob?.cancel()
        backgroundJob = getViewScope().launch {
            // Reads doorInfo on the IO dispatcher, so whatever its getter does stays off the main
            // thread. The view updates after it resume in the launching scope.
            val doorInfo: GoodsTable? = withContext(Dispatchers.IO) {
                roomInfo.doorInfo
            }

            // A door item shows its image and hides the default background. A null value does the
            // reverse.
            if (doorInfo != null) { // 直接检查对象是否存在
                binding.ivPicBg.setVisible()
                binding.ivDefBg.setGone()
                GlideImageUtils.loadImageAuto(
                    binding.ivPicBg,
                    HostUrlManager.compressImage2(doorInfo.goodsIoc)
                )
            } else {
                binding.ivPicBg.setGone()
                binding.ivDefBg.setVisible()
            }
        }
    }

    private fun bindRootClick(roomInfo: AudioRoomInfo) {
        binding.root.setThrottledClickBlock {
            onRoomActionListener?.onRoomClick(roomInfo)
        }
    }

    //更多按钮
    private fun bindMoreButton(roomInfo: AudioRoomInfo, isShowMore: Boolean) {
        if (isShowMore) {
            binding.ivMore.setVisible()
            // Passes ivMore along as the view the caller can anchor a popup to.
            binding.ivMore.setOnClickListener {
                onMoreClick?.invoke(roomInfo, binding.ivMore)
            }
        } else {
            binding.ivMore.setGone()
        }
    }

    //房间名
    private fun bindRoomName(roomInfo: AudioRoomInfo) {
        binding.tvRoomName.text = roomInfo.roomName
    }

    private fun bindPic4(list: List<String>) {
        binding.clPic4.setVisible()
        GlideImageUtils.loadImageAuto(
            binding.ivPic41, HostUrlManager.compressImage(list[0], 200)
        )
        GlideImageUtils.loadImageAuto(
            binding.ivPic42, HostUrlManager.compressImage(list[1], 200)
        )
        GlideImageUtils.loadImageAuto(
            binding.ivPic43, HostUrlManager.compressImage(list[2], 200)
        )
    }

    private fun bindTagSex(roomInfo: AudioRoomInfo) {
        // The owner-sex label appears only for roomType 2 with a currentUser present. sex 1
        // selects the male text, and any other value selects the female text.
        if (roomInfo.roomType == 2) {
            if (roomInfo.currentUser != null) {
                binding.tvRoomTagSex.setVisible()
                if (roomInfo.currentUser.sex == 1) {
                    binding.tvRoomTagSex.text = getResString(R.string.skwy_text_male_homeowner)
                } else {
                    binding.tvRoomTagSex.text = getResString(R.string.skwy_text_female_homeowner)
                }
            } else {
                binding.tvRoomTagSex.setGone()
            }
        } else {
            binding.tvRoomTagSex.setGone()
        }
    }

    private fun bindLock(roomInfo: AudioRoomInfo) {
        // Only passwordState 1 shows the lock. Any other value hides it.
        if (roomInfo.passwordState == 1) {
            binding.ivLock.setVisible()
        } else {
            binding.ivLock.setGone()
        }
    }

    private fun bindRedEnvelope(roomInfo: AudioRoomInfo) {
        // The red-envelope icon follows the boolean red flag directly.
        if (roomInfo.red) {
            binding.ivRedEnvelope.setVisible()
        } else {
            binding.ivRedEnvelope.setGone()
        }
    }

    private fun bindRoomTag(roomInfo: AudioRoomInfo) {
        val tagIds = roomInfo.tagIds
        // Only the first tag id is used. It is turned into a string and looked up under the room's
        // roomType.
        if (!tagIds.isNullOrEmpty()) {
            val tagId = roomInfo.tagIds[0]
            val tagInfo = RoomTagManager.getInstance().findTagInfo(roomInfo.roomType, "$tagId")
            if (tagInfo == null) {
                // Unlike the other steps, a missing tag uses inVisible instead of setGone, so the
                // tag's space stays in the layout.
                binding.tvRoomTag.inVisible()
            } else {
                binding.tvRoomTag.setVisible()
                binding.tvRoomTag.text = tagInfo.name
            }
        } else {
            binding.tvRoomTag.inVisible()
        }
    }

    private fun bindPic1(list: List<String>) {
        binding.ivPic1.setVisible()
        GlideImageUtils.loadImageAuto(
            binding.ivPic1, HostUrlManager.compressImage(list[0], 200)
        )
    }

    private fun bindPic2(list: List<String>) {
        binding.ivPic1.setVisible()
        binding.ivPic2.setVisible()

        GlideImageUtils.loadImageAuto(
            binding.ivPic1, HostUrlManager.compressImage(list[0], 200)
        )
        GlideImageUtils.loadImageAuto(
            binding.ivPic2, HostUrlManager.compressImage(list[1], 200)
        )
    }

    /**
     * Called from the binding field's initializer. With attachToRoot true, the parent passed in
     * receives the inflated root.
     */
    override fun createBinding(
        context: Context?,
        parent: ViewGroup?
    ): ItemSkwyVoiceListBinding {
        return ItemSkwyVoiceListBinding.inflate(LayoutInflater.from(context), parent, true)
    }
}
