/*
 * Shows one user's posts as a paged timeline, with extra controls for the owner's own profile and
 * for viewers whose user provider reports isRealNameGiftGet. onInit reads the user id, builds the
 * presenters and adapter, and resetPageAndLoad asks PostListPresenter for page 0. showPostList
 * replaces dataList on page 0 and appends to it on later pages, while showLoadError steps
 * pageIndex back so the failed page is asked for again. The one dataList of ListItem values is
 * shared by the adapter, the title-date updater, batch selection and the EventBus handlers, and
 * the adapter picks a holder from each item's itemType. Deletions go through MomentDeletePresenter
 * and return in onSupperDeleted or onSupperFailed, while new posts leave through PostSendActivity
 * and come back in onActivityResult, which refreshes after a successful send.
 */
package com.callerex.skwy.moment.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.moment.bean.MomentLikeBean
import com.callerex.skwy.moment.bean.MomentUserBean
import com.callerex.skwy.moment.bean.PostBean
import com.callerex.skwy.moment.bean.PostDetailBean
import com.callerex.skwy.moment.bean.PostListLimitLineInfo
import com.callerex.skwy.moment.bean.PostListTopInfo
import com.callerex.skwy.moment.bean.PostUserBean
import com.callerex.skwy.moment.bean.SupperDelMomentRequest
import com.callerex.skwy.moment.event.AdminPassPostEvent
import com.callerex.skwy.moment.event.PostCommentAddEvent
import com.callerex.skwy.moment.event.PostCommentDelEvent
import com.callerex.skwy.moment.event.PostDeleteEvent
import com.callerex.skwy.moment.event.PostLimitChangeEvent
import com.callerex.skwy.moment.event.PostSelLikeEvent
import com.callerex.skwy.photos.album.entity.Photo
import hwc.app.build.databinding.ActivityPostListBinding
import hwc.app.build.databinding.ItemPostListAddBinding
import hwc.app.build.databinding.ItemPostListContentBinding
import hwc.app.build.databinding.ItemPostListLineBinding
import hwc.app.build.databinding.ItemPostListUserInfoBinding
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BanDialogs
import unnamed.BanManager
import unnamed.BaseViewHolder2
import unnamed.AvatarPickPresenter
import unnamed.PermissionRequest2
import unnamed.EasyPhotosLauncher
import unnamed.GlideImageUtils as ImageLoader
import unnamed.ImagePicker
import unnamed.ImageUrlUtils
import unnamed.ListItem
import unnamed.LoadingDialog as LoadingDialogs
import unnamed.MomentDeleteContract
import unnamed.MomentDeletePresenter
import unnamed.RefreshLayout as PanelNode
import unnamed.PhotoContracts
import unnamed.PickerContract
import unnamed.PostListContract
import unnamed.PostListPresenter
import unnamed.PostSendPresenter
import unnamed.SkwyCommonUtils
import unnamed.ActivityRouter
import unnamed.ProviderFactory
import unnamed.TimeFormatter
import unnamed.UserManager
import unnamed.VisitTraceManager
import unnamed.ScreenUtils as DensityUtils
import unnamed.setThrottledClickBlock
import unnamed.setThrottledClickListener

/**
 * Implements the list, picker, photo and moment-delete view contracts, so the presenters created
 * in onInit call back into this one object; it is also the click listener for the moderation bar
 * buttons.
 */
class PostListActivity: BaseActivity<ActivityPostListBinding>(), PostListContract.View, PickerContract.PickerView,
    PhotoContracts.PhotoView, MomentDeleteContract.View, View.OnClickListener {

    /**
     * Kept as a field so updateTitleDate can ask it for the first visible position on every scroll
     * event.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Profile owner's id, read from the route data; 0 means the id is missing and makes onInit
     * close the screen. Every load, preview, delete and ban request carries it.
     */
    private var userId: Int = 0
    /**
     * Zero-based page last requested: resetPageAndLoad sets it to 0, onLoadMore raises it before
     * loading, showLoadError lowers it on failure, and showPostList uses 0 to choose between
     * replacing and appending.
     */
    private var pageIndex = 0
    lateinit var postListPresenter: PostListPresenter
    /**
     * Created only on the viewer's own profile, so every easyPhotosHelper?. call does nothing on
     * someone else's profile.
     */
    var easyPhotosHelper: AvatarPickPresenter? = null
    /**
     * Also created only for the owner; its null-safe calls mean other viewers cannot upload.
     */
    var photoPresenter: PostSendPresenter? = null
    private var isSelf = false
    /**
     * Year shown in the title while the top visible item is not a post.
     */
    private var currentYear: Int = 0
    /**
     * Backing list read directly by the adapter. On page 0 it is swapped for the list object the
     * presenter hands in, so any index an event handler computes refers to the current list.
     */
    private var dataList = ArrayList<ListItem>()
    private lateinit var adapter: PostListAdapter
    /**
     * Running sum of vertical scroll deltas in pixels; it can grow past TITLE_THRESHOLD_PX, in
     * which case the derived alpha is clamped to 1.
     */
    private var scrollOffset = 0f
    /**
     * Last alpha applied to the toolbar views, used to stop re-applying once both it and the new
     * value reach 1.
     */
    private var toolbarAlpha = 0f
    private var postDeletePresenter: MomentDeletePresenter? = null

    /**
     * Post ids picked in batch mode, capped at MAX_SELECT_COUNT. They must match each
     * PostBean.isItemSelect flag, which is why the exit paths clear both together.
     */
    private val selectedPostIds = ArrayList<Long>()
    /**
     * Read by ContentItemHolder to show the select icon and to switch a row tap from opening the
     * post to toggling its selection.
     */
    private var isBatchMode = false
    /**
     * Id of the header's top post, recorded when the header binds a top post that has media; the
     * reset-background button sends it as a type 2 delete and shows a toast while it is still
     * null.
     */
    private var backgroundPostId: String? = null

    override fun createBinding(): ActivityPostListBinding {
        return ActivityPostListBinding.inflate(layoutInflater)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        applyStatusBarStyle(105)
        // A missing route bundle or key yields 0 through the Elvis fallback, which the next check
        // treats as invalid.
        userId = tracker.routeData?.getInt(EXTRA_USER_ID) ?: 0

        if (userId == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            finish()
            // The return stops the presenters and listeners below from being set up for a screen
            // that is already finishing.
            return
        }
        // Owner mode is decided once here; the holders and toolbar read isSelf at bind time.
        isSelf = UserManager.getInstance().getSelfUser().userId == userId

        if (isSelf) {
            easyPhotosHelper = AvatarPickPresenter(this).apply { setNeedCrop(false) }
            photoPresenter = PostSendPresenter(this)
        } else {
            // Visits are reported only when viewing someone else's profile.
            VisitTraceManager.INSTANCE.reportVisitIfAllowed(userId, 8)
        }
        // Fades the status bar strip, title date and toolbar in as the list scrolls, and keeps the
        // year title in step with the top row.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, differX: Int, differY: Int) {
                updateTitleDate()
                scrollOffset = scrollOffset + differY
                // Ratio of scrolled distance to the threshold, clamped at 1. If dp2px(290f) gave
                // 870 px, an offset of 435 px gives 0.5 and anything from 870 px up gives 1.
                val scrollValuePercent = if (scrollOffset / TITLE_THRESHOLD_PX > 1) {
                    1f
                } else {
                    scrollOffset / TITLE_THRESHOLD_PX
                }
                // Skips the view updates only when both the new and the last applied value are 1.
                // The first event past the threshold therefore still sets full opacity, and later
                // events leave the views alone.
                if (scrollValuePercent < 1f || toolbarAlpha < 1){
                    binding.viewTopStatusBar.alpha = scrollValuePercent
                    binding.tvTitleDate.alpha = scrollValuePercent
                    binding.toolbar.setToolBarAlpha(scrollValuePercent)
                    binding.toolbar.setTitleAlpha(scrollValuePercent)
                    toolbarAlpha = scrollValuePercent
                }
            }
        })
        currentYear = TimeFormatter.getYear(System.currentTimeMillis())
        postListPresenter = PostListPresenter(this)
        setupToolbar()
        // The state listener restarts loading at page 0, and the refresh listener loads the next
        // page through onLoadMore.
        binding.refreshLayout.setStateListener { refreshLayout -> onRefreshLoad(refreshLayout)  }
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onLoadMore(refreshLayout) }
        adapter = PostListAdapter()
        linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        val userProvider = ProviderFactory.getInstance().userProvider
        // With the flag set, the moderation bar is shown and the delete presenter exists; without
        // it postDeletePresenter stays null and every delete request through ?. is skipped.
        if (userProvider.isRealNameGiftGet){
            postDeletePresenter = MomentDeletePresenter(this)
            binding.llSupertube.visibility = View.VISIBLE
            // The batch action bar stays hidden until tv_batch_deletion is tapped; only its entry
            // button shows at first.
            binding.llBatchDeletion.visibility = View.GONE
            binding.tvBatchDeletion.visibility = View.VISIBLE
            // All five buttons share onClick, which switches on the view id.
            binding.tvBanPost.setThrottledClickListener(this)
            binding.tvResetBackground.setThrottledClickListener(this)
            binding.tvCancel.setThrottledClickListener(this)
            binding.tvBatchDeletion.setThrottledClickListener(this)
            binding.tvDelete.setThrottledClickListener(this)
        }else {
            binding.llSupertube.visibility = View.GONE
            binding.llBatchDeletion.visibility = View.GONE
            binding.tvBatchDeletion.visibility = View.GONE
        }
        // The blocking dialog stays up until hideLoading runs from showPostList or showLoadError.
        LoadingDialogs.getInstance(this).show()
        resetPageAndLoad()
    }

    /**
     * Sets the pinned title to the year of the first visible item when that item is a post (type
     * 104), and to currentYear otherwise. With the header at position 0 the title shows the
     * current year; once a post from an earlier year reaches the top, its year shows.
     */
    private fun updateTitleDate() {
        linearLayoutManager.let {
            val firstPosition = it.findFirstVisibleItemPosition()
            // NO_POSITION comes back when nothing is laid out, for example while the list is
            // empty.
            if (firstPosition == RecyclerView.NO_POSITION) return
            // Guards against a layout position that runs past dataList, such as right after the
            // list was replaced.
            if (dataList.size > firstPosition) {
                val firstVisibleItem = dataList.get(firstPosition)
                if (firstVisibleItem.itemType == 104) {
                    binding.tvTitleDate.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_year_d),(firstVisibleItem as PostBean).post?.year)
                } else {
                    binding.tvTitleDate.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_year_d),currentYear)
                }
            }
        }
    }

    /**
     * Hands the picked photos to the send presenter for upload; on other profiles photoPresenter
     * is null and nothing happens.
     */
    override fun showUploadedPhotos(photos: ArrayList<Photo>) {
        photoPresenter?.uploadPhotos(photos)
    }

    /**
     * Wraps the returned file in a Photo and opens the send screen with REQUEST_CODE_SEND_POST, so
     * onActivityResult refreshes the list when the send succeeds.
     */
    override fun onImageResult(file: File) {
        val photo = Photo(file.path)
        PostSendActivity.startWithPhoto(tracker, photo, REQUEST_CODE_SEND_POST)
    }

    override fun showError(message: String) {
        Toaster.show(message)
    }

    override fun showUploadFailed(errorCode: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        // Code 41004 gets its own toast; every other code goes to the shared handler.
        if (errorCode == 41004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_img_max_upload_failed))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    /**
     * Ends both loading indicators first. The failed view appears only when nothing has loaded
     * yet, so rows already on screen stay visible after a later page fails.
     */
    override fun showLoadError(errorCode: Int) {
        hideLoading()
        // A failed later page is requested again on the next load-more.
        if (pageIndex > 0) {
            pageIndex--
        }
        if (dataList.isEmpty()) {
            binding.failedView.showFailed()
        }
        // Code 200007 gets its own toast; other codes go to the shared handler.
        if (errorCode == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    /**
     * Receives one page of items from the presenter; postUser is used only on page 0, for the
     * toolbar title.
     */
    override fun showPostList(list: ArrayList<ListItem>, postUser: PostUserBean?) {
        hideLoading()
        // Only when nothing is shown and the page is empty does the empty state replace the list.
        // An empty later page with rows already present falls through to the load-more branch
        // instead.
        if (dataList.isEmpty() && list.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.failedView.showEmpty()
            return
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.failedView.hide()
        }
        if (pageIndex == 0) {
            binding.toolbar.setTitle(postUser?.nickName)
            // Load-more is turned back on because a previous loadMoreNoData may have stopped it.
            binding.refreshLayout.setEnableLoadMoreOnScroll(true)
            // The old rows are reported as removed before dataList is swapped, so the adapter sees
            // a count that matches its old contents.
            if (adapter.itemCount > 0) {
                adapter.notifyItemRangeRemoved(0, adapter.itemCount)
            }
            dataList = list
            adapter.notifyItemRangeInserted(0, dataList.size)
        } else {
            // An empty later page ends paging; pageIndex keeps the number that returned nothing.
            if (list.size == 0) {
                binding.refreshLayout.loadMoreNoData()
                return
            } else {
                // A page holding just the limit line means no more posts can be shown, so paging
                // stops, but the line is still appended so it is drawn.
                if (list.size == 1 && list[0] is PostListLimitLineInfo) {
                    binding.refreshLayout.loadMoreNoData()
                }
                // Appended rows are reported as a range: with 20 rows and a 10-item page,
                // positions 20 to 29 are inserted.
                val startPosition = dataList.size
                dataList.addAll(list)
                adapter.notifyItemRangeInserted(startPosition, list.size)
            }
        }
    }

    /**
     * Ends the blocking dialog and both refresh-layout animations, whichever of them was running.
     */
    private fun hideLoading() {
        LoadingDialogs.getInstance(this).dismiss()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Starts the toolbar fully transparent to match scrollOffset 0; the scroll listener raises the
     * alpha from there.
     */
    private fun setupToolbar() {
        binding.toolbar.setBackgroundToolbar(R.color.skwy_c_two_level_bg)
        binding.toolbar.setToolBarAlpha(0f)
        binding.toolbar.setTitleAlpha(0f)
        binding.toolbar.requestLayout()

        if (isSelf) {
            // The message-center entry appears only on the owner's profile.
            binding.toolbar.setRightMenuIcon(R.mipmap.ic_post_message) { _ ->
                PostMessageActivity.Companion().start(tracker)
            }
        }
    }

    /**
     * The same six reason strings feed both the delete-reason dialog and the ban dialog.
     */
    private fun getBanReasons(): Array<String> {
        return arrayOf(
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_2),
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_3),
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_4),
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_5),
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_6),
            SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_7)
        )
    }

    /**
     * Binds the profile header: avatar, nickname, description and the top post's first image as
     * the background.
     */
    inner class UserInfoHolder(viewBinding: ItemPostListUserInfoBinding) :
        BaseViewHolder2<ListItem, ItemPostListUserInfoBinding>(viewBinding) {
        override fun bind(data: ListItem, position: Int) {
            (data as PostListTopInfo).apply {
                //上半部分信息
                ImageLoader.loadUrlImageAuto(
                    binding.ivUserPic,
                    ImageUrlUtils.compressImage(
                        user.headPath,
                        200
                    ),
                    R.mipmap.ic_default_main
                )

                // Without a top post or without media the background image is hidden; the prompt
                // shows only to the owner.
                if (topPost == null || topPost.contentMedias.isEmpty()){
                    if (isSelf) {
                        binding.tvPrompt.visibility = View.VISIBLE
                    } else {
                        binding.tvPrompt.visibility = View.GONE
                    }
                    binding.ivBackground.visibility = View.GONE
                } else {
                    // Recorded here so the reset-background button has an id to send; it is only
                    // ever set, never cleared, in this class.
                    backgroundPostId = topPost.postId.toString()
                    binding.tvPrompt.visibility = View.GONE
                    binding.ivBackground.visibility = View.VISIBLE
                    // Only the first media entry is used as the background.
                    ImageLoader.loadUrlImageAuto(
                        binding.ivBackground,
                        ImageUrlUtils.getImageUrl(
                            topPost.contentMedias[0]
                        ),
                        R.mipmap.ic_default_main
                    )
                }
                binding.tvNickName.setText(user.nickName)
                binding.tvNickName.setColorName(user.colorfulNameId)
                binding.tvUserDesc.text = user.userDesc
            }
            // Picking a background is wired only for the owner.
            if (isSelf) {
                binding.flBackground.setThrottledClickBlock {
                    // Requests a 1:1 crop before the image comes back.
                    val cropRequest = PermissionRequest2.PermissionRequestBuilder.of(this@PostListActivity)
                    cropRequest.aspectRatioX = 1
                    cropRequest.aspectRatioY = 1
                    ImagePicker.pickImage(this@PostListActivity, object : PermissionRequest2.CropCallback {
                        override fun onCropSuccess(file: File) {
                            val photo = Photo(file.path)
                            // The dialog shown here is dismissed by onSubmitSuccess,
                            // showUploadFailed or showSubmitError.
                            LoadingDialogs.getInstance(this@PostListActivity).show()
                            photoPresenter?.uploadPhoto(photo)
                        }

                        // The throwable's message is appended to the generic data-error text.
                        override fun onCropError(throwable: Throwable) {
                            Toaster.show(
                                SkwyCommonUtils.getResString(R.string.skwy_data_error) + throwable.localizedMessage
                            )
                        }
                    }, cropRequest)
                }
            }
        }
    }

    /**
     * Binds the divider row that marks where visible posts stop, with text that depends on owner,
     * friend status and settings.
     */
    inner class LineItemHolder(viewBinding: ItemPostListLineBinding) :
        BaseViewHolder2<ListItem, ItemPostListLineBinding>(viewBinding) {
        override fun bind(data: ListItem, position: Int) {
            (data as PostListLimitLineInfo).apply {
                // The owner sees a link to the visibility settings and larger text.
                if (isSelf) {
                    binding.tvGoSetting.visibility = View.VISIBLE
                    binding.tvLineDesc.textSize = 14f
                    binding.tvLineDesc.text = SkwyCommonUtils.getResString(R.string.skwy_content_friend_no_see)
                    binding.tvGoSetting.setThrottledClickBlock {
                        tracker.startActivity(MomentSeeRangeSettingActivity::class.java)
                    }
                } else {
                    binding.tvGoSetting.visibility = View.GONE
                    binding.tvLineDesc.textSize = 12f
                    if (isFriend) {
                        // For friends the config value picks one of three range descriptions; any
                        // other or null value shows a lone dot.
                        val text = when (config?.configValue) {
                            "1" -> {
                                SkwyCommonUtils.getResString(R.string.skwy_post_list_line_desc_three_day)
                            }
                            "2" -> {
                                SkwyCommonUtils.getResString(R.string.skwy_post_list_line_desc_one_month)
                            }
                            "3" -> {
                                SkwyCommonUtils.getResString(R.string.skwy_post_list_line_desc_six_month)
                            }
                            else -> {
                                "·"
                            }
                        }
                        binding.tvLineDesc.text = text
                    } else {
                        // Strangers see the post-limit notice only when posts appear before the
                        // line; otherwise a dot.
                        if (hasItemsBefore) {
                            binding.tvLineDesc.text = SkwyCommonUtils.getResString(R.string.skwy_strange_allow_ten_post)
                        } else {
                            binding.tvLineDesc.text = "·"
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds one post row, choosing between a text layout and an image layout and between owner and
     * visitor badges.
     */
    inner class ContentItemHolder(viewBinding: ItemPostListContentBinding) :
        BaseViewHolder2<ListItem, ItemPostListContentBinding>(viewBinding) {
        lateinit var currentBean: PostBean
        override fun bind(data: ListItem, position: Int) {
            val bean = data as PostBean
            currentBean = bean
            // Four combinations follow: owner or visitor, times text-only or image post. Each
            // branch sets every view it owns so a recycled row does not keep badges from an
            // earlier post.
            if (isSelf){
                //选中自己发的
                if (bean.post?.contentMedias?.size == 0){
                    binding.clPostImg.visibility = View.GONE
                    binding.clPostText.visibility = View.VISIBLE
                    // Empty text is made INVISIBLE, not GONE, so the row keeps its size; null text
                    // takes the other branch.
                    if (bean.post?.contentText?.isEmpty() == true){
                        binding.tvPostContent.visibility = View.INVISIBLE
                    }else {
                        binding.tvPostContent.visibility = View.VISIBLE
                        binding.tvPostContent.setMomentText(bean.post?.contentText, bean.post?.mentionList)
                    }
                    // postState 2 shows the verification label, and only on the owner's posts.
                    if (bean.post?.postState == 2) {
                        binding.tvTextVerifyState.visibility = View.VISIBLE
                    } else {
                        binding.tvTextVerifyState.visibility = View.GONE
                    }
                    val userProvider = ProviderFactory.getInstance().userProvider
                    if (userProvider.isRealNameGiftGet) {
                        //是超管时
                        binding.tvTextDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvTextDelPost.visibility = View.GONE
                    }
                    // limit 1 shows the lock icon and 3 or 4 show the limit icon; any other value
                    // hides the icon but keeps its space.
                    when(bean.post?.limit){
                        1 -> {
                            binding.ivTextPrivateState.visibility = View.VISIBLE
                            binding.ivTextPrivateState.setBackgroundResource(R.mipmap.ic_post_lock)
                        }
                        3, 4 -> {
                            binding.ivTextPrivateState.visibility = View.VISIBLE
                            binding.ivTextPrivateState.setBackgroundResource(R.mipmap.icon_moment_limit)
                        }
                        else -> {
                            binding.ivTextPrivateState.visibility = View.INVISIBLE
                        }
                    }
                }else {
                    binding.clPostImg.visibility = View.VISIBLE
                    binding.clPostText.visibility = View.GONE
                    // The count label appears only with two or more media: three images format the
                    // count string with 3.
                    if (bean.post?.contentMedias?.size == 1){
                        binding.tvPicNum.visibility = View.GONE
                    }else {
                        binding.tvPicNum.visibility = View.VISIBLE
                        binding.tvPicNum.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_total_zhang), bean.post?.contentMedias?.size)
                    }
                    binding.ivPic.setData(bean.post?.contentMedias)
                    if (bean.post?.contentText?.isEmpty() == true){
                        binding.tvContent.visibility = View.INVISIBLE
                    }else {
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvContent.setMomentText(bean.post?.contentText, bean.post?.mentionList)
                    }

                    when(bean.post?.limit){
                        1 -> {
                            binding.ivPrivateState.visibility = View.VISIBLE
                            binding.ivPrivateState.setBackgroundResource(R.mipmap.ic_post_lock)
                        }
                        3, 4 -> {
                            binding.ivPrivateState.visibility = View.VISIBLE
                            binding.ivPrivateState.setBackgroundResource(R.mipmap.icon_moment_limit)
                        }
                        else -> {
                            binding.ivPrivateState.visibility = View.INVISIBLE
                        }
                    }
                    if (bean.post?.postState == 2){
                        binding.tvVerifyState.visibility = View.VISIBLE
                    }else {
                        binding.tvVerifyState.visibility = View.GONE
                    }
                    val userProvider = ProviderFactory.getInstance().userProvider
                    if (userProvider.isRealNameGiftGet) {
                        //是超管时
                        binding.tvDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvDelPost.visibility = View.GONE
                    }
                }
            }else {
                // Visitors never see the verification or privacy badges; only the delete button
                // depends on the provider flag.
                if (bean.post?.contentMedias?.size == 0){
                    binding.clPostImg.visibility = View.GONE
                    binding.clPostText.visibility = View.VISIBLE
                    if (bean.post?.contentText?.isEmpty() == true){
                        binding.tvPostContent.visibility = View.INVISIBLE
                    }else {
                        binding.tvPostContent.visibility = View.VISIBLE
                        binding.tvPostContent.setMomentText(bean.post?.contentText, bean.post?.mentionList)
                    }
                    binding.tvTextVerifyState.visibility = View.GONE
                    val userProvider = ProviderFactory.getInstance().userProvider
                    if (userProvider.isRealNameGiftGet) {
                        //是超管时
                        binding.tvTextDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvTextDelPost.visibility = View.GONE
                    }
                    binding.ivTextPrivateState.visibility = View.GONE
                } else {
                    binding.clPostImg.visibility = View.VISIBLE
                    binding.clPostText.visibility = View.GONE
                    if (bean.post?.contentMedias?.size == 1){
                        binding.tvPicNum.visibility = View.GONE
                    }else {
                        binding.tvPicNum.visibility = View.VISIBLE
                        binding.tvPicNum.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_total_zhang), bean.post?.contentMedias?.size)
                    }
                    binding.ivPic.setData(bean.post?.contentMedias)
                    if (bean.post?.contentText?.isEmpty() == true){
                        binding.tvContent.visibility = View.INVISIBLE
                    }else {
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvContent.setMomentText(bean.post?.contentText, bean.post?.mentionList)
                    }
                    //选中非自己发的
                    binding.ivPrivateState.visibility = View.GONE
                    binding.tvVerifyState.visibility = View.GONE
                    val userProvider = ProviderFactory.getInstance().userProvider
                    if (userProvider.isRealNameGiftGet) {
                        //是超管时
                        binding.tvDelPost.visibility = View.VISIBLE
                    } else {
                        binding.tvDelPost.visibility = View.GONE
                    }
                }
            }

            //年份显示
            if (bean.post?.isShowYear == 1){
                // Shown only when the post carries isShowYear == 1, typically at a year boundary
                // in the list.
                binding.tvYear.visibility = View.VISIBLE
                binding.tvYear.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_year_d), bean.post?.year)
            }else {
                binding.tvYear.visibility = View.GONE
            }
            //日期显示
            if (bean.post?.isShowDate == 1){
                // A post from today shows the today text in the day slot and hides the month.
                if (TimeFormatter.isToday(bean.post?.createTime ?: 0L)){
                    binding.viewPlaceholder.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonth.visibility = View.GONE
                    binding.tvDay.text = SkwyCommonUtils.getResString(R.string.skwy_today)
                } else {
                    binding.viewPlaceholder.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonth.visibility = View.VISIBLE
                    binding.tvDay.text = bean.post?.day.toString()
                    binding.tvMonth.text = String.format(SkwyCommonUtils.getResString(R.string.skwy_month_d), bean.post?.month)
                }
            }else {
                // The date block goes INVISIBLE, not GONE, so rows keep their date column width.
                binding.viewPlaceholder.visibility = View.GONE
                binding.llDate.visibility = View.INVISIBLE
            }

            val userProvider = ProviderFactory.getInstance().userProvider
            // The select icon appears only in batch mode under the provider flag; its image below
            // is set either way so it is right when shown.
            if (userProvider.isRealNameGiftGet && isBatchMode) {
                //是超管且处于多选模式时
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.ivSelect.visibility = View.GONE
            }
            if (bean.isItemSelect) {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select)
            } else {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect)
            }
            //多选删除点击进行选择
            binding.clContent.setThrottledClickBlock {
                // In batch mode a tap toggles selection; otherwise it opens the post.
                if (ProviderFactory.getInstance().userProvider.isRealNameGiftGet && isBatchMode) {
                    //当为多选模式时
                   if (bean.isItemSelect){
                       // Deselecting drops the id from selectedPostIds so the count and the delete
                       // request stay in step.
                       bean.isItemSelect = false
                       binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect)
                       selectedPostIds.remove(bean.post?.postId?.toLong())
                   } else {
                       // Selection stops at MAX_SELECT_COUNT: with 10 ids held, tapping an
                       // eleventh row shows the limit toast with 10 and changes nothing.
                       if (selectedPostIds.size >= MAX_SELECT_COUNT) {
                           Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_select_friend_num), selectedPostIds.size))
                           return@setThrottledClickBlock
                       }
                       bean.isItemSelect = true
                       binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select)
                       bean.post?.let { post ->
                           selectedPostIds.add(post.postId.toLong())
                       }
                   }
                    // Refreshes the delete button label with the new count.
                    updateBatchDeleteButton()
                } else {
                    // Text-only posts open the detail screen; posts with media open the image
                    // preview.
                    if (bean.post?.contentMedias?.isEmpty() == true) {
                        MomentDetailActivity.start(this@PostListActivity, bean.post?.postId, userId)
                    } else {
                       // Collects, in list order, every post with non-empty media. For rows
                       // [header, postA with 2 images, postB text-only, postC with 1 image] the
                       // preview gets [postA, postC] and starts at the tapped post's id.
                       val imagePost =  dataList.fold(arrayListOf<ListItem>()){ acc, item ->
                            if (item.itemType == 104) {
                                val postBean = item as PostBean
                                postBean.post?.let { post ->
                                    post.contentMedias?.let { mediaList ->
                                        if (mediaList.isNotEmpty()) acc.add(item)
                                    }
                                }
                            }
                            acc
                        }
                        // Only PostBean items were collected, so the cast holds; a null post id is
                        // sent as an empty string.
                        PostListPreviewActivity.launch(tracker, ArrayList(imagePost.map { it as PostBean }), bean.post?.postId ?: "", userId)
                    }
                }
            }
            // Both delete buttons pass this row's post, so showDeleteDialog builds a single-id
            // request instead of using selectedPostIds.
            binding.tvTextDelPost.setThrottledClickBlock { bean.post?.let { showDeleteDialog(it) } }
            binding.tvDelPost.setThrottledClickBlock { bean.post?.let { showDeleteDialog(it) } }

        }
    }

    /**
     * Binds the add-post tile, which offers camera or album.
     */
    inner class AddItemHolder(viewBinding: ItemPostListAddBinding) : BaseViewHolder2<ListItem, ItemPostListAddBinding>(viewBinding) {
        override fun bind(data: ListItem, position: Int) {
            binding.flAdd.setThrottledClickBlock {
                //弹框选项
                SkwyCommonUtils.showCameraOrAlbumDialog(this@PostListActivity) { option ->
                    when (option.id.toInt()) {
                        // Option 111 opens the camera through easyPhotosHelper, which is null on
                        // other profiles, so nothing happens there.
                        111 -> {
                            easyPhotosHelper?.openCamera(this@PostListActivity)
                        }
                        222  -> {
                            // Option 222 opens the album for up to 9 photos with request code 101,
                            // the code onActivityResult reads the picked photos under.
                            EasyPhotosLauncher.createBuilder(
                                this@PostListActivity,
                                false,
                                false
                            )
                                 .setShowCamera(false)
                                .setMaxCount(9)
                                .start(101, true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Reads dataList directly, so each change to that list must be followed by a matching notify
     * call.
     */
    inner class PostListAdapter : RecyclerView.Adapter<BaseViewHolder2<ListItem, *>>() {

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemViewType(position: Int): Int {
            return dataList[position].itemType
        }

        override fun onBindViewHolder(holder: BaseViewHolder2<ListItem, *>, position: Int) {
            holder.bind(dataList[position], position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder2<ListItem, *> {
            // Types 101, 102 and 103 map to header, add and divider holders; every other type,
            // including 104, gets a post row.
            when (viewType) {
                101 -> {
                    val binding = ItemPostListUserInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return UserInfoHolder(binding)
                }
                102 -> {
                    val binding =
                        ItemPostListAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return AddItemHolder(binding)
                }
                103 -> {
                    val binding =
                        ItemPostListLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return LineItemHolder(binding)
                }
                else -> {
                    val binding = ItemPostListContentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return ContentItemHolder(binding)
                }
            }
        }

    }

    /**
     * Ends the upload dialog and reloads so the new header or post shows.
     */
    override fun onSubmitSuccess() {
        LoadingDialogs.getInstance(this).dismiss()
        binding.refreshLayout.autoRefresh()
    }

    private fun onRefreshLoad(refreshLayout: PanelNode) {
        resetPageAndLoad()
    }

    private fun onLoadMore(refreshLayout: PanelNode) {
        // The page number is raised before the request; showLoadError lowers it again if the
        // request fails.
        pageIndex++
        postListPresenter.loadPosts(userId, pageIndex)
    }

    private fun resetPageAndLoad() {
        // Every full reload goes through here, so page 0 always replaces dataList in showPostList.
        pageIndex = 0
        postListPresenter.loadPosts(userId, pageIndex)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The pick helper sees every result first, and for visitors it is null; the request codes
        // below are then handled here.
        easyPhotosHelper?.onActivityResult(null, requestCode, resultCode, data)

        when (requestCode) {
            101 -> {
                if (data != null) {
                    //没有图片则不进行后面流程
                    val images = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    if (images != null && images.size > 0) {
                        PostSendActivity.startWithPhotos(tracker, images, REQUEST_CODE_SEND_POST)
                    }
                }
            }
            REQUEST_CODE_SEND_POST -> {
                //发送动态返回，刷新列表
                if (resultCode == RESULT_OK) {
                    // After a successful send the list scrolls to the top and reloads from page 0.
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun showSubmitError(errorCode: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        // Code 200007 gets its own toast; other codes go to the shared handler.
        if (errorCode == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    override fun onSupperFailed(errorCode: Int) {
        LoadingDialogs.getInstance(this).dismiss()
        // A failed delete still leaves batch mode and clears selections, then rebinds every row.
        exitBatchMode()
        adapter.notifyDataSetChanged()
        // Code 200006 gets its own toast; other codes go to the shared handler.
        if (errorCode == 200006) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less))
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode)
        }
    }

    /**
     * A non-null post deletes just that post; null deletes the batch in selectedPostIds. Both use
     * operation type 1 and the reason the dialog returns.
     */
    private fun showDeleteDialog(post: PostDetailBean?) {
        val reasons = getBanReasons()
        BanDialogs.INSTANCE.showDeleteReasonDialog(this@PostListActivity, reasons, object : BanDialogs.DeleteReasonListener {
            override fun onDeleteReasonSelected(reason: String) {
                LoadingDialogs.getInstance(this@PostListActivity).show()
                postDeletePresenter?.deleteMoment(
                    if (post != null) {
                        SupperDelMomentRequest(1, arrayListOf(post.postId.toLong()), reason, userId)
                    } else {
                        SupperDelMomentRequest(
                                1,
                                selectedPostIds,
                                reason,
                            userId
                        )
                    }
                )
            }
        })
    }

    private fun updateBatchDeleteButton() {
        // With 3 posts selected the label is the delete format filled with 3; with none it is the
        // plain delete text.
        binding.tvDelete.text = if (selectedPostIds.isNotEmpty()) {
            String.format(SkwyCommonUtils.getResString(R.string.skwy_text_delete_d), selectedPostIds.size)
        } else {
            SkwyCommonUtils.getResString(R.string.skwy_delete)
        }
    }

    /**
     * Clears selection state and restores the bar, but does not notify the adapter; each caller
     * rebinds after calling it.
     */
    private fun exitBatchMode() {
        selectedPostIds.clear()
        isBatchMode = false
        binding.tvBatchDeletion.visibility = View.VISIBLE
        binding.llBatchDeletion.visibility = View.GONE
        clearItemSelection()
    }

    /**
     * Resets only the flags on post items (type 104); rows redraw when the caller notifies the
     * adapter.
     */
    private fun clearItemSelection() {
        dataList.forEach { item ->
            if (item.itemType == 104) {
                val postBean = item as PostBean
                if (postBean.isItemSelect) {
                    postBean.isItemSelect = false
                }
            }
        }
    }

    private fun banUser(userId: Long, reason: String) {
        // The parameter shadows the field: this.userId is the viewed profile's owner and userId is
        // the id the ban dialog passes back.
        BanManager.INSTANCE.banUser(this.userId, userId, reason)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_reset_background -> {
                // Copied to a local so the null check and the toLong call read the same value.
                val imageId = backgroundPostId
                if (imageId != null) {
                    LoadingDialogs.getInstance(this).show()
                    // Type 2 with the top post's id resets the background; onSupperDeleted then
                    // clears the header's media.
                    postDeletePresenter?.deleteMoment(
                        SupperDelMomentRequest(
                            2,
                            arrayListOf(imageId.toLong()),
                            "",
                            userId
                        )
                    )
                } else {
                    Toaster.show(getString(R.string.skwy_text_there_is_no_reset_background_yet))
                }
            }
            R.id.tv_ban_post -> {
                val reasons = getBanReasons()
                BanDialogs.INSTANCE.showBanTimeDialog(this@PostListActivity, reasons, object : BanDialogs.BanListener {
                    override fun onBanSelected(userId: Long, reason: String) {
                        banUser(userId, reason)
                    }

                    override fun onDurationSelected(userId: Long) {
                        //PostListActivity不需要解禁功能
                    }

                    override fun onReasonSelected(reason: String) {
                    }
                })
            }

            // Turns on batch mode and rebinds every row so the select icons appear.
            R.id.tv_batch_deletion -> {
                isBatchMode = true
                binding.tvBatchDeletion.visibility = View.GONE
                binding.llBatchDeletion.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                updateBatchDeleteButton()
            }
            R.id.tv_delete -> {
                // Needs at least one selection; otherwise only a toast shows.
                if (selectedPostIds.isEmpty()) {
                    Toaster.show(getString(R.string.skwy_text_please_select_the_dynamic_to_delete))
                } else {
                    showDeleteDialog(null)
                }
            }
            // Same reset as exitBatchMode, plus a rebind and a reset of the entry button text.
            R.id.tv_cancel -> {
                selectedPostIds.clear()
                isBatchMode = false
                binding.tvBatchDeletion.visibility = View.VISIBLE
                binding.llBatchDeletion.visibility = View.GONE
                clearItemSelection()
                adapter.notifyDataSetChanged()
                binding.tvBatchDeletion.text = SkwyCommonUtils.getResString(R.string.skwy_text_Batch_deletion)
            }
        }
    }

    /**
     * Applies a successful delete locally instead of reloading: type 1 removes posts, type 2
     * clears the header background.
     */
    override fun onSupperDeleted(delBean: SupperDelMomentRequest) {
        when (delBean.operateTye) {
            1 -> {
                // Nothing to remove from an empty list; this return also skips the dismissal at
                // the end of the method.
                if (dataList.size == 0) return
                delBean.postIds.forEach { postId ->
                    var selectedPosition = -1
                    // The scan runs to the end, so with duplicate ids the last match is removed,
                    // and one row per requested id at most.
                    dataList.forEachIndexed { index, listItem ->
                        if(listItem is PostBean && listItem.post?.postId?.toLongOrNull() == postId) {
                            selectedPosition = index
                        }
                    }
                    if (selectedPosition >= 0) {
                        dataList.removeAt(selectedPosition)
                    }
                }
                // Leaves batch mode because the selected posts are gone, then rebinds all rows at
                // once.
                exitBatchMode()
                adapter.notifyDataSetChanged()
            }
            2 -> {
                dataList.forEach { listItem ->
                    if (listItem is PostListTopInfo) {
                        // Emptying the header's media makes UserInfoHolder hide the background on
                        // the next bind.
                        listItem.topPost?.contentMedias?.clear()
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Dismisses the dialog shown before the delete request.
        LoadingDialogs.getInstance(this).dismiss()
    }

    companion object {
        const val REQUEST_CODE_SEND_POST = 2052
        const val LOG_TAG_PREFIX = "PostListActivity_"
        const val EXTRA_USER_ID = "DATA_USER_ID"
        /**
         * Computed once when the companion is first used, from 290 dp in pixels.
         */
        private val TITLE_THRESHOLD_PX = DensityUtils.dp2px(290f)
        /**
         * Upper bound on selectedPostIds in batch mode.
         */
        const val MAX_SELECT_COUNT = 10
        fun start(router: ActivityRouter, userId: Int) {
            val bundle = Bundle()
            // onInit reads this back with getInt; a missing value becomes 0 and closes the screen.
            bundle.putSerializable(EXTRA_USER_ID, userId)
            router.startActivityWithData(PostListActivity::class.java, bundle)
        }
    }

    /**
     * Runs on the main thread, so dataList and the adapter are changed there; removes the deleted
     * post's row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostDeleteEvent) {
        if (dataList.size == 0) return
        // Ends as the last matching index; -1 means the post is not in the list and nothing
        // changes.
        var selectPosition = -1
        dataList.forEachIndexed { index, listItem ->
            if (listItem is PostBean && event.postId == listItem.post?.postId) {
                selectPosition = index
            }
        }
        if (selectPosition >= 0) {
            dataList.removeAt(selectPosition)
            adapter.notifyItemRemoved(selectPosition)
        }
    }

    /**
     * Marks a matching post as approved (postState 1), which hides the verification label when the
     * row rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdminPassPostEvent) {
        if (dataList.size == 0) return
        var selectPosition = -1
        dataList.forEachIndexed { index, listItem ->
            if (listItem is PostBean && event.postId == listItem.post?.postId) {
                listItem.post?.postState = 1
                selectPosition = index
            }
        }
        if (selectPosition >= 0) {
            adapter.notifyItemChanged(selectPosition)
        }
    }

    /**
     * The forEach is inline, so return leaves onEvent at the first matching post; only the count
     * field is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentAddEvent) {
        dataList.forEach { listItem ->
            if (listItem is PostBean) {
                if (event.postId == listItem.post?.postId) {
                    listItem.commentsCount += 1
                    return
                }
            }
        }
    }

    /**
     * Mirrors the add handler: lowers the count of the first matching post and stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostCommentDelEvent) {
        dataList.forEach { listItem ->
            if (listItem is PostBean) {
                if (event.postId == listItem.post?.postId) {
                    listItem.commentsCount -= 1
                    return
                }
            }
        }
    }

    /**
     * Stores the new limit on the first matching post and rebinds that row so its privacy icon
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostLimitChangeEvent) {
        dataList.forEachIndexed { index, listItem ->
            if (listItem is PostBean) {
                if (event.postId == listItem.post?.postId) {
                    listItem.post?.limit = event.newLimit
                    adapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Updates the like list of the first matching post: likeState 0 removes the current user's
     * likes and 1 adds one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostSelLikeEvent) {
        dataList.forEach { listItem ->
            if (listItem is PostBean) {
                if (listItem.post?.postId == event.postId) {
                    when(event.likeState) {
                        0 -> {
                            val likes = listItem.likes
                            if (likes != null && likes.isNotEmpty()) {
                                // An iterator is used so entries can be removed while walking the
                                // list; every like by the current user is removed.
                                val iterator = likes.iterator()
                                while (iterator.hasNext()) {
                                    val like = iterator.next()
                                    if (UserManager.getInstance().getSelfUser().userId == like.user.userId) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                        1 -> {
                            var likes = listItem.likes
                            // A null or empty list is replaced by a new ArrayList before the like
                            // is added, and that list is stored back below.
                            if (likes == null || likes.isEmpty()) {
                                likes = ArrayList()
                            }
                            // The new like is stamped with the current time and the current user.
                            val bean = MomentLikeBean().apply {
                                createTime = System.currentTimeMillis()
                                user = MomentUserBean.createBySelf()
                            }
                            likes.add(bean)
                            listItem.likes = likes
                        }
                    }
                    return
                }
            }
        }
    }

}
