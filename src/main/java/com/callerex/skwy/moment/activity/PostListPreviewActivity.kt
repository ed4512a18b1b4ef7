/*
 * Shows a post's images full screen, one page per image, with a bottom bar for text, likes,
 * comments and a visibility lock. It also gives a menu to save an image and, for the author's own
 * posts, to change visibility or delete. onInit reads the route extras and flattens the posts into
 * postList, which has one entry per image. updatePage then renders the selected entry into the
 * toolbar and bottom bar. Presenter callbacks post EventBus events. The onEvent handlers change
 * the shared PostBean objects in postList and then redraw the current page, or drop pages when a
 * post is deleted.
 */
package com.callerex.skwy.moment.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.moment.bean.MomentLikeBean
import com.callerex.skwy.moment.bean.MomentSettingBean
import com.callerex.skwy.moment.bean.MomentUserBean
import com.callerex.skwy.moment.bean.PostBean
import com.callerex.skwy.moment.bean.PostListPreviewBean
import com.callerex.skwy.moment.event.PostCommentAddEvent
import com.callerex.skwy.moment.event.PostCommentDelEvent
import com.callerex.skwy.moment.event.PostDeleteEvent
import com.callerex.skwy.moment.event.PostLimitChangeEvent
import com.callerex.skwy.moment.event.PostSelLikeEvent
import com.lxj.xpopup.photoview.PhotoView
import hwc.app.build.databinding.ActivityPostListPreviewBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.AndroidVersion
import unnamed.ApiCallback
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import unnamed.ChatRoomContract2
import org.greenrobot.eventbus.EventBus
import unnamed.FriendManager2
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.ListDialog
import unnamed.LoadingDialog
import unnamed.MomentApi
import unnamed.MomentUtils
import unnamed.PermissionRequest2
import unnamed.PostLimitContract
import unnamed.PostDeletePresenter
import unnamed.PostLimitPresenter
import unnamed.PostSendPresenter2
import unnamed.ProviderFactory
import unnamed.RoomEditApi
import unnamed.SkwyCommonUtils
import android.text.TextUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.TimeFormatter
import unnamed.TitleBarDialog
import unnamed.UserManager
import unnamed.VisitTraceManager
import unnamed.DownloadUtilKT
import unnamed.launchInActivityIfConnected
import unnamed.setThrottledClickListener

/**
 * 动态图片全屏显示
 */
class PostListPreviewActivity : BaseActivity<ActivityPostListPreviewBinding>(), ChatRoomContract2.RoomView, PostLimitContract.LimitView, View.OnClickListener, RoomEditApi.RoomEditView {

    /**
     * Keys for the route Bundle. launch writes them and onInit reads them back, so both sides must
     * keep using the same constants.
     */
    companion object{
        const val EXTRA_POST_LIST = "DATA_POST_LIST"
        const val EXTRA_CLICK_POST_ID = "DATA_CLICK_POST_ID"
        const val EXTRA_USER_ID = "DATA_USER_ID"
        const val LOG_TAG_PREFIX = "PostListPreviewActivity_"

        /**
         * Packs the posts to browse, the post whose image was tapped and the owner's user id into
         * one Bundle, then routes to this activity.
         */
        fun launch(router: ActivityRouter, dataList: ArrayList<PostBean>, clickPostId: String, userId: Int) {
            val activityData = Bundle()
            activityData.putParcelableArrayList(EXTRA_POST_LIST, dataList)
            activityData.putString(EXTRA_CLICK_POST_ID, clickPostId)
            activityData.putInt(EXTRA_USER_ID, userId)
            router.startActivityWithData(PostListPreviewActivity::class.java, activityData)
        }
    }

    /**
     * Holds one entry per image, not one per post. Several entries can share the same PostBean, so
     * a change made to one post shows on all of its pages. It stays null until loadPreviewList
     * delivers its result.
     */
    var postList: ArrayList<PostListPreviewBean>? = null
    /**
     * True when the viewed user id equals the logged-in user's id. This decides whether the delete
     * and visibility actions exist at all.
     */
    var isSelf:Boolean = false
    @JvmField var userId = 0

    /**
     * Created in onInit after the empty-list check. The adapter reads postList directly, so it has
     * to be notified after any change to that list.
     */
    lateinit var picListAdapter: PicPagerAdapter

    /**
     * The entry on the selected page, set by updatePage. Menu actions and clicks act on it.
     */
    var currentBean:PostListPreviewBean? = null
    /**
     * Derived in updatePage from whether the current post's likes contain the self user. onClick
     * sends the opposite state, so it must be refreshed before each like tap.
     */
    var isLiked = false

    /**
     * Stays null unless isSelf, so the safe calls in the menu do nothing for other users' posts.
     */
    private var postDeletePresenter: PostDeletePresenter? = null
    private var postLimitPresenter: PostLimitPresenter? = null
    private lateinit var postLikePresenter: PostSendPresenter2



    /**
     * Order matters here. The adapter must be attached to the pager before loadPreviewList,
     * because the load result calls notifyDataSetChanged and sets currentItem on that pager.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        // The cast requires the post list extra to be present. The click id and user id fall back
        // to their defaults.
        val postList = tracker.routeData?.getParcelableArrayList<PostBean>(EXTRA_POST_LIST) as ArrayList<PostBean>
        val clickPostId = tracker.routeData?.getString(EXTRA_CLICK_POST_ID).toString()
        this.userId = tracker.routeData?.getInt(EXTRA_USER_ID, 0) ?: 0
        // Visits to someone else's posts are reported. Viewing your own posts is not.
        isSelf = userId == UserManager.getInstance().selfUser.userId
        if (!isSelf) {
            VisitTraceManager.INSTANCE.reportVisitIfAllowed(this.userId, 9)
        }

        // With no posts there is nothing to page through, so a data error toast is shown and setup
        // stops before the adapter and toolbar are configured.
        if (postList.isEmpty()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }

        picListAdapter = PicPagerAdapter()
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each swipe re-renders the toolbar and bottom bar for the newly selected image.
            override fun onPageSelected(position: Int) {
                updatePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.llGoDetail.setThrottledClickListener (this)
        binding.viewPager.adapter = picListAdapter
        loadPreviewList(postList, clickPostId)

        binding.toolbar.setTitleSize(16)

        // 设置 SubTitle 文本大小
        binding.toolbar.setSubTitleSize(12)

        binding.toolbar.setSubTitleColor(R.color.skwy_c_sub_title)
        postLikePresenter = PostSendPresenter2(this)
        // The author always gets the more menu. For other users it is added only after the remote
        // config check below.
        if (isSelf) {
            binding.toolbar.setRightMenuIcon(R.mipmap.ic_more_white) { view -> showMoreMenu() }
        } else {
            // Asks for the other user's settings. On an error the menu is simply never shown.
            MomentApi.INSTANCE.getOtherConfig2(userId, "6", object : ApiCallback<List<MomentSettingBean>?>() {
                override fun onSuccess(momentSettingBeans: List<MomentSettingBean>?) {
                    if (momentSettingBeans != null && !momentSettingBeans.isEmpty()) {
                        for (item in momentSettingBeans) {
                            // Only the entry whose configKey is 6 counts. The menu is added when
                            // its value is anything but the string "1". If no such entry exists,
                            // there is no menu.
                            if (item.configKey != 6) continue
                            if (!TextUtils.equals(item.configValue, "1")) {
                                binding.toolbar.setRightMenuIcon(R.mipmap.ic_more_white) { view -> showMoreMenu() }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // ignored
                }
            })
        }
        if (isSelf) {
            postDeletePresenter = PostDeletePresenter(this)
            postLimitPresenter = PostLimitPresenter(this)
        }
    }

    override fun createBinding() = ActivityPostListPreviewBinding.inflate(layoutInflater)

    /**
     * Called when a visibility change succeeds. 0 shows the public toast and 1 the private toast.
     * The event is posted for every value, and this activity's own limit handler updates the
     * cached post from it.
     */
    override fun onLimitChanged(postId: String, newLimit: Int) {
        LoadingDialog.getInstance(this).dismiss()
        when (newLimit) {
            0 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_set_to_public))
            }
            1 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_set_to_private))
            }
        }
        EventBus.getDefault().post(PostLimitChangeEvent(postId, newLimit))
    }

    /**
     * Error code 200007 gets its own toast. Every other code goes to the shared handler.
     */
    override fun onDeleteFailed(errorCode: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (errorCode == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    // 删除成功
    override fun showMessage(postId: String) {
        // Called when a delete succeeds. The delete event is also what removes the post's pages
        // here, through the PostDeleteEvent handler.
        LoadingDialog.getInstance(this).dismiss()
        EventBus.getDefault().post(PostDeleteEvent(postId))
    }

    /**
     * Same split as onDeleteFailed: 200007 gets the specific toast and everything else goes to the
     * common handler.
     */
    override fun showErrorCode(errorCode: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (errorCode == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    /**
     * Called when a visibility change fails. 200007 and 200004 each get their own toast, and other
     * codes fall through to the common handler.
     */
    override fun showLimit(errorCode: Int) {
        LoadingDialog.getInstance(this).dismiss()
        when (errorCode) {
            200007 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked))
            }
            200004 -> {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less))
            }
            else -> {
                SkwyCommonUtils.handleErrorCode(errorCode)
            }
        }
    }

    /**
     * Called when a like or unlike succeeds. The posted PostSelLikeEvent is handled below by
     * updateLike, which edits the local likes list to match likeState.
     */
    override fun showNameError(postId: String, likeState: Int) {
        LoadingDialog.getInstance(this).dismiss()
        EventBus.getDefault().post(PostSelLikeEvent(postId, likeState))
    }

    /**
     * Removes every image page of the given post. A post with three images drops three entries.
     */
    fun removePostById(postId: String?) {
        var dataIterator = postList?.iterator()

        // Uses an explicit iterator so entries can be removed while walking the list. A null
        // postList skips the loop.
        while (dataIterator?.hasNext() == true) {
            val postListPreviewBean = dataIterator.next()
            val postDetailBean = postListPreviewBean.postBean.post
            if(postId == postDetailBean?.postId){
                dataIterator.remove()
            }
        }

        // Because the adapter returns POSITION_NONE, this rebuilds every page, so the remaining
        // images slide into the removed positions.
        picListAdapter.notifyDataSetChanged()
        val currentPosition = binding.viewPager.currentItem

        // Deleting the last remaining post closes the screen. Otherwise the page at the pager's
        // current index is re-rendered.
        if (postList?.isEmpty() == true) {
            finish()
        } else {
            updatePage(currentPosition)
        }
    }

    /**
     * Applies a confirmed like change to the shared PostBean and redraws. 0 removes the self
     * user's likes and 1 appends a new self like. Any other value changes nothing.
     */
    fun updateLike(likePraise: Int, bean: PostBean) {
        when (likePraise) {
            0 -> {
                // An empty list only needs a redraw. A null list is not caught by this check and
                // reaches the non-null assertion below.
                var postLikeList = bean.likes
                if (postLikeList?.isEmpty() == true) {
                    updatePage(binding.viewPager.currentItem)
                    return
                }
                var dataIterator = postLikeList!!.iterator()

                while (dataIterator.hasNext()) {
                    val momentLikeBean = dataIterator.next()
                    if(UserManager.getInstance().selfUser.userId == momentLikeBean.user.userId) {
                        dataIterator.remove()
                    }
                }
                updatePage(binding.viewPager.currentItem)
            }
            1 -> {
                // A null or empty list is replaced with a fresh list, which is written back to
                // bean.likes after the new like is added.
                var postLikeList: ArrayList<MomentLikeBean>? = bean.likes
                if (postLikeList.isNullOrEmpty()) {
                    postLikeList = ArrayList<MomentLikeBean>()
                }
                val likeBean = MomentLikeBean()
                likeBean.createTime = System.currentTimeMillis()
                likeBean.user = MomentUserBean.createBySelf()
                // The new like carries the current time and the self user, so containsSelfLike
                // will find it on the redraw.
                postLikeList!!.add(likeBean)
                bean.likes = postLikeList
                updatePage(binding.viewPager.currentItem)
            }
        }
    }

    private fun onPostsLoadError(throwable: ApiException) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
    }


    /**
     * Turns posts into pages, one per media entry, with a 1-based index and the post's media
     * count. For example, posts with 3 and 2 images give five pages numbered 1/3, 2/3, 3/3, 1/2,
     * 2/2.
     */
    private fun buildPreviewBeans(postList: ArrayList<PostBean>): ArrayList<PostListPreviewBean> {
        val previewBeanList = ArrayList<PostListPreviewBean>()
        for (bean in postList) {
            // Every post must have non-null contentMedias, or the assertion throws.
            val totalCount = bean.post?.contentMedias!!.size
            var index = 1
            for (picUrl in bean.post?.contentMedias!!) {
                val previewBean = PostListPreviewBean(picUrl, bean, index++, totalCount)
                previewBeanList.add(previewBean)
            }
        }
        return previewBeanList
    }

    /**
     * The first lambda builds the page list, the second receives it and the third receives a
     * failure, which only shows a toast.
     */
    fun loadPreviewList(list: ArrayList<PostBean>, clickPostId: String) {
        launchInActivityIfConnected({
            buildPreviewBeans(list)
        }, { previews ->
            postList = previews
            // The page list is swapped in before the pager is told, so getCount sees the new size.
            picListAdapter.notifyDataSetChanged()
            // 跳转到对应item
            for (i in 0 until postList!!.size) {
                // Jumps to the first image of the tapped post. If no post matches, the pager stays
                // on page 0 and updatePage is not called from here.
                val postId: String? = postList?.get(i)?.postBean?.post?.postId
                if (clickPostId == postId) {
                    binding.viewPager.currentItem = i
                    updatePage(i)
                    break
                }
            }
        }, { error ->
            onPostsLoadError(error)
        })
    }

    /**
     * Renders the toolbar and bottom bar for one page. The position must be a valid index into
     * postList.
     */
    fun updatePage(currentPosition: Int) {
        var isFriend: Boolean = FriendManager2.getInstance().isFriend(userId)
        
        // Saves the entry so the menu and click handlers act on the image currently shown.
        currentBean = postList?.get(currentPosition)

        // The full bottom bar is shown to friends, to the author, or when the user provider flag
        // is set. Anyone else sees only the plain text, with no mentions, counts or lock.
        if (isFriend || isSelf || ProviderFactory.getInstance().userProvider.isRealNameGiftGet()) {
            binding.llBottomBar.setVisibility(View.VISIBLE)

            // The subtitle uses the entry's own index and total, so the second image of a
            // three-image post shows "2/3".
            binding.toolbar.setSubTitle(String.format("%d/%d", currentBean?.position, currentBean?.totalCount))


            // The createTime assertion means a post without a create time cannot be displayed.
            binding.toolbar.setTitle(TimeFormatter.format(currentBean?.postBean?.post?.createTime!!))

            if (currentBean?.postBean?.post?.contentText?.length == 0) {
                binding.tvContent.text = ("")
            } else {
                binding.tvContent.setMomentText(currentBean?.postBean?.post?.contentText, currentBean?.postBean?.post?.mentionList)
            }

            // With no likes the label is the word for praise, not a count. Otherwise the count is
            // shown and the icon reflects whether the self user is among the likers.
            if (currentBean?.postBean?.likes?.isEmpty() == true) {
                isLiked = false
                binding.tvPraiseNum.text = (SkwyCommonUtils.getResString(R.string.skwy_praise))
                binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
            } else {
                if (MomentUtils.containsSelfLike(currentBean?.postBean?.likes)) {
                    isLiked = true
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise_click)
                } else {
                    isLiked = false
                    binding.ivPraiseState.setImageResource(R.mipmap.ic_praise)
                }
                binding.tvPraiseNum.text = (currentBean?.postBean?.likes?.size.toString())
            }

            if (currentBean?.postBean?.commentsCount == 0) {
                binding.tvCommonNum.text = (SkwyCommonUtils.getResString(R.string.skwy_comment))
            } else {
                binding.tvCommonNum.text = (currentBean?.postBean?.commentsCount.toString())
            }
            // A limit of 1 dims the like and comment controls and disables them, and shows the
            // lock icon.
            if (currentBean?.postBean?.post?.limit == 1) {
                binding.ivCommon.alpha = 0.3f
                binding.ivPraiseState.alpha = 0.3f
                binding.tvPraiseNum.alpha = 0.3f
                binding.tvCommonNum.alpha = 0.3f
                binding.ivLockState.setVisibility(View.VISIBLE)

                binding.ivPraiseState.isEnabled = false
                binding.ivCommon.isEnabled = false

            } else {
                // Any other limit value restores full opacity and enables the controls.
                binding.ivLockState.setVisibility(View.GONE)

                binding.ivPraiseState.isEnabled = true
                binding.ivCommon.isEnabled = true
                binding.ivCommon.alpha = 1.0f
                binding.ivPraiseState.alpha = 1.0f
                binding.tvPraiseNum.alpha = 1.0f
                binding.tvCommonNum.alpha = 1.0f

                // Click listeners are attached only in this branch.
                binding.ivPraiseState.setThrottledClickListener(this)
                binding.ivCommon.setThrottledClickListener(this)
            }
        } else {

            // The restricted view sets the text as is, without the mention formatting used above.
            if (currentBean?.postBean?.post?.contentText?.length == 0) {
                binding.tvContent.text = ("")
            } else {
                binding.tvContent.text = (currentBean?.postBean?.post?.contentText)
            }
            binding.ivLockState.setVisibility(View.GONE)
            binding.llBottomBar.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the more menu for the current image. The author gets a visibility toggle, save and
     * delete, and everyone else gets save only. The numeric ids tie each item to its branch below.
     */
    fun showMoreMenu() {
        val menuAction: MutableList<ListDialog.Item> = ArrayList<ListDialog.Item>()
        if (isSelf) {
            // A limit of 0 offers to make the post private. Any other value offers to open it.
            if (currentBean?.postBean?.post?.limit == 0) {
                menuAction.add(
                    ListDialog.Item(
                        SkwyCommonUtils.getResString(R.string.skwy_set_private),
                        111L,
                        R.color.skwy_c_ffffff
                    )
                )
            } else {
                menuAction.add(
                    ListDialog.Item(
                        SkwyCommonUtils.getResString(R.string.skwy_set_open),
                        222L,
                        R.color.skwy_c_ffffff
                    )
                )
            }
            menuAction.add(
                ListDialog.Item(
                    SkwyCommonUtils.getResString(R.string.skwy_save),
                    333L,
                    R.color.skwy_c_ffffff
                )
            )
            menuAction.add(
                ListDialog.Item(
                    SkwyCommonUtils.getResString(R.string.skwy_delete),
                    444L,
                    R.color.skwy_c_ffffff
                )
            )
        } else {
            menuAction.add(
                ListDialog.Item(
                    SkwyCommonUtils.getResString(R.string.skwy_save),
                    333L,
                    R.color.skwy_c_ffffff
                )
            )
        }
        val dialog = ListDialog(
            this,
            SkwyCommonUtils.getResString(R.string.skwy_cancel),
            menuAction,
            object : ListDialog.OnItemActionListener {
                override fun onItemSelected(item: ListDialog.Item, position: Int) {
                    // Item ids are Longs and are compared here as Ints.
                    when (item.id.toInt()) {
                        111 -> {
                            LoadingDialog.getInstance(this@PostListPreviewActivity).show()
                            // 111 asks for limit 1 and 222 for limit 0. These are the same values
                            // onLimitChanged maps to the private and public toasts.
                            postLimitPresenter?.changeLimit(currentBean?.postBean?.post?.postId ?: "", userId,1)
                        }

                        222 -> {
                            LoadingDialog.getInstance(this@PostListPreviewActivity).show()
                            postLimitPresenter?.changeLimit(currentBean?.postBean?.post?.postId ?: "", userId,0)
                        }

                        // The permission requested depends on the Android version. Both branches
                        // download currentBean's picUrl in onPermissionDenied.
                        333 -> if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            PermissionRequest2.PermissionRequestBuilder
                                .of(this@PostListPreviewActivity)
                                .setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                                .build()
                                .showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                                    override fun onCropFailed(e: Throwable) {
                                    }

                                    override fun onPermissionDenied() {
                                        DownloadUtilKT.downloadToGallery(this@PostListPreviewActivity, currentBean?.picUrl)
                                    }
                                })
                        } else {
                            PermissionRequest2.PermissionRequestBuilder
                                .of(this@PostListPreviewActivity)
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build()
                                .showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                                    override fun onCropFailed(e: Throwable) {
                                    }

                                    override fun onPermissionDenied() {
                                        DownloadUtilKT.downloadToGallery(this@PostListPreviewActivity, currentBean?.picUrl)
                                    }
                                })
                        }

                        // Delete needs a second confirmation. Only onConfirm shows the loading
                        // dialog and calls the presenter. The result then arrives in showMessage
                        // or one of the error callbacks.
                        444 -> {
                            val dialog = TitleBarDialog(this@PostListPreviewActivity)
                            dialog.setTitleAndDesc(
                                SkwyCommonUtils.getResString(R.string.skwy_tip),
                                SkwyCommonUtils.getResString(R.string.skwy_text_post_delete)
                            )
                            dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm))
                            dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel))
                            dialog.setCallback(object : TitleBarDialog.TitleBarCallback {
                                override fun onConfirm(isTitleBar: Boolean) {
                                    dialog.dismiss()
                                    LoadingDialog.getInstance(this@PostListPreviewActivity).show()
                                    // A missing post id is passed as an empty string, not null.
                                    postDeletePresenter?.deletePost(currentBean?.postBean?.post?.postId ?: "")
                                }

                                override fun onCancel() {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show()
                        }
                    }
                }

                override fun onCancel() {}
            })
        dialog.applyStyle(1002)
        dialog.show()
    }


    /**
     * Handles the three bottom-bar targets. All of them use currentBean, so they act on the post
     * of the image currently shown.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_go_detail -> {
                val postId = currentBean?.postBean?.post?.postId
                MomentDetailActivity.start(this, postId ,userId)
            }

            R.id.iv_common -> {
                PostAddCommentActivity.LAUNCHER.start(tracker, currentBean?.postBean?.post?.postId ?: "", userId, currentBean?.postBean?.comments, currentBean?.postBean?.likes)
            }

            R.id.iv_praise_state -> {
                LoadingDialog.getInstance(this).show()

                // Sends the opposite of isLiked, along with the current liker ids. The loading
                // dialog opened here is closed in showNameError or the error callbacks.
                postLikePresenter.onNameChecked(currentBean?.postBean?.post?.postId  ?: "", userId, if (!isLiked) 1 else 0, MomentUtils.getLikeUserIds(currentBean?.postBean?.likes))
            }
        }
    }

    /**
     * Removes the deleted post's pages, whether the delete came from this screen's menu or from
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostDeleteEvent) {
        removePostById(event.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLimitChangeEvent) {
        // Because forEach is inline, this return exits onEvent itself. A matching post therefore
        // gets exactly one redraw, and the trailing updatePage runs only when no post matched.
        postList?.forEach { item ->
            if(event.postId == item.postBean.post?.postId){
                item.postBean.post?.limit = event.newLimit
                updatePage(binding.viewPager.currentItem)
                return
            }
        }
        updatePage(binding.viewPager.currentItem)
    }

    /**
     * Unlike the other handlers, nothing is redrawn when no post matches. updateLike does its own
     * redraw on a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSelLikeEvent) {
        postList?.forEach{ item ->
            if (item.postBean.post?.postId == event.postId) {
                updateLike(event.likeState, item.postBean)
                return
            }
        }
    }

    /**
     * Decrements the shared count on the first matching entry. Since all of a post's pages share
     * the same PostBean, this lowers the count once for every page of that post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentDelEvent) {
        postList?.forEach { item ->
            if(event.postId == item.postBean.post?.postId) {
                item.postBean.commentsCount--
                updatePage(binding.viewPager.currentItem)
                return
            }
        }
        updatePage(binding.viewPager.currentItem)
    }

    /**
     * Mirrors the delete handler: one increment on the first match, a redraw, and a non-local
     * return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentAddEvent) {
        postList?.forEach { item ->
            if(event.postId == item.postBean.post?.postId) {
                item.postBean.commentsCount++
                updatePage(binding.viewPager.currentItem)
                return
            }
        }
        updatePage(binding.viewPager.currentItem)
    }

    /**
     * A save-only menu for a given entry. It downloads bean.picUrl, not currentBean. The 111 id
     * here belongs only to this dialog and does not mean the visibility action from showMoreMenu.
     */
    fun showSaveMenu(bean: PostListPreviewBean, position: Int) {
        val menuAction: MutableList<ListDialog.Item> = ArrayList<ListDialog.Item>()
        menuAction.add(
            ListDialog.Item(
                SkwyCommonUtils.getResString(R.string.skwy_save),
                111L,
                R.color.skwy_c_ffffff
            )
        )
        val dialog: ListDialog = ListDialog(
            this,
            SkwyCommonUtils.getResString(R.string.skwy_cancel),
            menuAction,
            object : ListDialog.OnItemActionListener {
                override fun onItemSelected(item: ListDialog.Item, position_: Int) {
                    // Same version-based permission split as the save item in showMoreMenu.
                    when (item.id.toInt()) {
                        111 -> if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            PermissionRequest2.PermissionRequestBuilder
                                .of(this@PostListPreviewActivity)
                                .setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                                .build()
                                .showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                                    override fun onCropFailed(e: Throwable) {
                                    }

                                    override fun onPermissionDenied() {
                                        DownloadUtilKT.downloadToGallery(this@PostListPreviewActivity, bean.picUrl)
                                    }
                                })
                        } else {
                            PermissionRequest2.PermissionRequestBuilder
                                .of(this@PostListPreviewActivity)
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build()
                                .showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                                    override fun onCropFailed(e: Throwable) {
                                    }

                                    override fun onPermissionDenied() {
                                        DownloadUtilKT.downloadToGallery(this@PostListPreviewActivity, bean.picUrl)
                                    }
                                })
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        dialog.applyStyle(1002)
        dialog.show()
    }

    /**
     * Builds a zoomable PhotoView for each page from postList, loading the image through
     * compressImage with a default placeholder.
     */
    inner class PicPagerAdapter : BasePagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@PostListPreviewActivity)
            val bean = postList?.get(position)
            val picUrl = bean?.picUrl
            GlideImageUtils.loadObjectImageDefault(photoView, HostUrlManager.compressImage(picUrl), R.mipmap.ic_default_main)
            container.addView(photoView)
            return photoView
        }

        /**
         * instantiateItem returns the view itself as the page key, so identity comparison is
         * enough here.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
            container.removeView(o as View)
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages. That
         * keeps the images in step with postList after removals.
         */
        override fun getItemPosition(o: Any): Int {
            return POSITION_NONE
        }

        /**
         * Stays 0 while postList is null, so the pager is empty until the preview list has loaded.
         */
        override fun getCount(): Int {
            return postList?.size ?: 0
        }
    }
}
