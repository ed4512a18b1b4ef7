/*
 * Shows the settings screen for a one-to-one chat with another user, whose id comes as the
 * DATA_USER_ID string in the route data. onInit uses a cached FriendInfoBean or waits for
 * onUserDetailLoaded to build one, and only then does initPresenters wire the rows to onClick.
 * Each row either opens a dialog or screen, or calls a presenter, and the presenter answers
 * through one of the many view-interface methods below, which dismiss the shared LoadingDialog and
 * update friendInfo and the views. The pin and quietly-access switches write straight to the
 * RongYunManager wrapper and to QuietlyAccessViewModel, and each undoes its checked state when the
 * write is refused or fails.
 */
package com.callerex.skwy.chat.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage
import com.callerex.skwy.chat.bean.CustomChatHistoryBean
import com.callerex.skwy.friend.bean.resp.FriendInfoBean
import com.callerex.skwy.userCenter.activity.ReportActivity
import com.callerex.skwy.userCenter.activity.UserDetailActivity
import com.callerex.skwy.userCenter.bean.UserDetailBean
import com.callerex.skwy.userCenter.view.swtich.RMSwitch
import com.callerex.skwy.vestbag.VestBagManager
import hwc.app.build.databinding.ActivityChatSettingBinding
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.launch
import unnamed.BlacklistContract
import unnamed.BlackListRemovedEvent
import unnamed.Callbacks
import unnamed.Callbacks3
import unnamed.Callbacks5
import unnamed.ChatItemHolder
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConfirmDialog2
import unnamed.ConfirmInputDialog
import unnamed.CountCallback
import unnamed.LoginContract
import unnamed.DepthFriendPresenter
import org.greenrobot.eventbus.EventBus
import unnamed.FriendContract
import unnamed.FriendInfoPresenter
import unnamed.FriendManager2
import unnamed.ListDialog
import unnamed.LoadingDialog
import unnamed.LoginPresenter2
import unnamed.MembershipDetailDialog
import unnamed.MicNotifySettingDialog
import unnamed.QuietlyAccessViewModel
import unnamed.RandomTitlePresenter
import unnamed.RemindPresenter
import unnamed.RoomMessageHelper
import unnamed.RongYunManager
import unnamed.SkwyCommonUtils
import unnamed.SpanUtil
import unnamed.TargetId
import unnamed.TimeFormatter
import unnamed.TitleManager
import unnamed.UserBlockManager
import unnamed.UserDetailCallbacks
import unnamed.UserDetailPresenter2
import unnamed.UserManager
import unnamed.UserRemarkPresenter
import unnamed.setGone
import unnamed.setThrottledClickListener
import unnamed.setVisible

/**
 * Acts as the view for several presenters at once, so the many result methods below are where
 * their calls come back. Most of them dismiss the LoadingDialog singleton that the matching click
 * showed, so the order is always show, presenter call, result method.
 */
class ChatSettingActivity : BaseActivity<ActivityChatSettingBinding>(), View.OnClickListener,
    BlacklistContract.View, LoginContract.View, Callbacks3.StateCallback,
    FriendContract.FriendDetailView, UserDetailCallbacks.UserDetailListener, Callbacks.ActionListener,
    Callbacks5.ViewActions {
    /**
     * Created in initPresenters and used by confirmAddBlackList; its results arrive in
     * onBlacklistAdded and onBlacklistAddFailed.
     */
    private var blackListPresenter: BlacklistContract.Presenter? = null
    /**
     * Created in initPresenters; the delete-friend option calls its login method, and the results
     * land in onLoginSuccess or onLoginFailed.
     */
    private var deleteFriendPresenter: LoginContract.Presenter? = null
    /**
     * Created in initPresenters; onStop is called for the add row and onStart for the relieve row.
     */
    private var depthFriendPresenter: Callbacks3.EventCallback? = null
    /**
     * The user this screen is about. It is null only until the cache lookup or onUserDetailLoaded
     * fills it, and most handlers dereference it with !!, so they rely on that having happened.
     */
    private var friendInfo: FriendInfoBean? = null
    /**
     * Set once in initPresenters; true for the "-8" account. It hides the friend actions and makes
     * onResume skip the quietly-access query.
     */
    private var isSystemUser = false
    private var micPresenter: FriendContract.FriendActionCallback? = null
    /**
     * Set in onInit only when the friend was cached; saveRemark creates it on first use otherwise.
     */
    private var remarkPresenter: Callbacks.NameCallback? = null
    /**
     * Set in onInit only when the friend was cached; the title dialog creates it on first use
     * otherwise.
     */
    private var titlePresenter: Callbacks5.ActionListener? = null
    private var userLoadPresenter: UserDetailCallbacks.ErrorCallback? = null
    /**
     * Lazy, so the ViewModel is looked up the first time onResume or a switch change needs it,
     * tied to this activity's lifecycle.
     */
    private val viewModel: QuietlyAccessViewModel by lazy {
        ViewModelProvider(this).get(QuietlyAccessViewModel::class.java)
    }

    /**
     * Result of clearing history on the VIP path. Success reports RESULT_OK (-1) to the caller but
     * leaves the screen open; errors go to the shared code handler.
     */
    private class DeleteConversationCallback(private val activity: ChatSettingActivity) :
        IRongCoreCallback.OperationCallback() {
        public override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
            SkwyCommonUtils.handleErrorCode(coreErrorCode.getValue())
        }

        public override fun onSuccess() {
            Toaster.show(R.string.skwy_text_room_op_success)
            activity.setResult(-1)
        }
    }

    /**
     * Runs after the local invite message is inserted. The bean is posted on success and on error
     * alike, so the chat list always gets the item, but it carries the message id only on success.
     * The screen closes in both cases.
     */
    private class DepthFriendInviteCallback(
        private val bean: CustomChatHistoryBean,
        private val activity: ChatSettingActivity
    ) : CountCallback<Message> {
        public override fun onSuccess(message: Message) {
            bean.rongCloudMessageId = message.messageId
            EventBus.getDefault().post(ChatItemHolder(bean))
            activity.finish()
        }

        public override fun onError(code: RongIMClient.ErrorCode?) {
            EventBus.getDefault().post(ChatItemHolder(bean))
            activity.finish()
        }
    }

    /**
     * Result of deleting the conversation messages on the non-VIP clear path. Both branches
     * dismiss the loading dialog that confirmRemoveBlack showed.
     */
    private class RemoveBlackCallback(private val activity: ChatSettingActivity) :
        CountCallback<Boolean> {
        public override fun onSuccess(aBoolean: Boolean?) {
            LoadingDialog.getInstance(activity).dismiss()
            activity.setResult(-1)
            Toaster.show(R.string.skwy_text_room_op_success)
        }

        public override fun onError(code: RongIMClient.ErrorCode?) {
            LoadingDialog.getInstance(activity).dismiss()
            Toaster.show(R.string.skwy_text_room_op_error)
        }
    }

    /**
     * Second step of pinning: after the tip message is inserted, pins the conversation for the
     * same id and chains to SetConversationTopResultCallback.
     */
    private class SetConversationTopCallback(private val i: Int) : CountCallback<Message> {
        public override fun onSuccess(message: Message) {
            RongYunManager.getInstance().setConversationTop(
                i.toString(),
                true,
                SetConversationTopResultCallback(i)
            )
        }

        /**
         * A failure here leaves the switch checked even though nothing was pinned.
         */
        public override fun onError(code: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Posts the target id only once pinning succeeds, so listeners can reorder or refresh that
     * conversation.
     */
    private class SetConversationTopResultCallback(private val i: Int) :
        CountCallback<Boolean> {
        override fun onSuccess(aBoolean: Boolean?) {
            EventBus.getDefault().post(TargetId(i.toString()))
        }

        override fun onError(code: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Same event as after pinning, so listeners react to unpinning the same way.
     */
    private class UnsetConversationTopCallback(private val i: Int) :
        CountCallback<Boolean> {
        override fun onSuccess(aBoolean: Boolean?) {
            EventBus.getDefault().post(TargetId(i.toString()))
        }

        override fun onError(code: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Turns off the room bar the base activity would otherwise show.
     */
    override fun isRoomBarEnabled(): Boolean = false

    override fun createBinding(): ActivityChatSettingBinding {
        return ActivityChatSettingBinding.inflate(layoutInflater)
    }

    /**
     * Checks the route data, reads the pinned state, attaches the switch listeners, and then
     * either goes straight to initPresenters or waits for the profile to load. A missing bundle or
     * an empty id shows a data error and closes at once.
     */
    override fun onInit(bundle: Bundle?) {
        if (tracker.routeData == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            finish()
            return
        }
        val bundle = tracker.routeData!!
        // The id is a string here, but the cache lookup below uses toInt, so a non-numeric id
        // throws NumberFormatException.
        val string = bundle.getString(USER_ID_EXTRA)
        if (TextUtils.isEmpty(string)) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            finish()
            return
        }
        // A cached friend is used directly. Otherwise the profile is loaded, and setup resumes in
        // onUserDetailLoaded, which calls initPresenters. On that path the remark and title
        // presenters below are never set up, so the click handlers create presenters on demand.
        friendInfo = FriendManager2.getInstance().getFriendById(string!!.toInt())
        // Asynchronous; the switch keeps its default state when the conversation does not exist
        // yet.
        RongYunManager.getInstance().getConversation2(string, object : CountCallback<Conversation?> {
            override fun onSuccess(conversation: Conversation?) {
                if (conversation != null) {
                    binding!!.switchTop.setChecked(conversation.isTop)
                }
            }

            override fun onError(code: RongIMClient.ErrorCode?) {
            }
        })
        // Both switch listeners are attached on every path, before friendInfo may be loaded.
        binding!!.switchTop.setOnCheckedChangeListener { rms, z -> onTopSwitchChanged(this, rms, z) }
        binding!!.switchQuietlyAccess.setOnCheckedChangeListener { rms, z -> onQuietlyAccessSwitchChanged(this, rms, z) }
        // Not a cached friend: the id string goes to userLoadPresenter and the method returns. The
        // loading dialog stays up until onUserDetailLoaded dismisses it and calls initPresenters.
        if (friendInfo == null) {
            userLoadPresenter = UserDetailPresenter2(this)
            LoadingDialog.getInstance(this).show()
            userLoadPresenter!!.onError(string)
            return
        }
        remarkPresenter = UserRemarkPresenter(this)
        titlePresenter = RandomTitlePresenter(this)
        initPresenters()
    }

    /**
     * Fills the header from friendInfo and shows or hides the depth-friend rows by friendState. It
     * runs from initPresenters and again from onReady after the state changes.
     */
    private fun refreshUserInfo() {
        val user = friendInfo!!.getUser()
        // The system account gets its nickname and a fixed app-helper image, with no id line.
        if (isSystemUser) {
            binding!!.tvName.setText(user.nickName)
            binding!!.tvUserId.setGone()
            binding!!.ivPic.setPic(R.mipmap.ic_app_helper)
        } else {
            binding!!.tvName.setText(
                user.nickName,
                user.nobleLevel,
                friendInfo!!.getUserId(),
                user.headPic,
                user.surfing
            )
            binding!!.tvName.setWealthAndCharm(user.wealthLevel, user.charmLevel)
            binding!!.tvName.setColorName(user.colorfulNameId)
            binding!!.tvName.setVipLevel(user.vipType, user.isVipState, user.vipLevel)
            binding!!.ivPic.setPicAndDynamicHeadgear(
                user.headPic,
                user.userState,
                user.headgearId,
                user.sex,
                user.isNewUser
            )
            // The displayed id is user.surfing put into the skwy_id_d format, not the numeric user
            // id.
            binding!!.tvUserId.setText(
                String.format(
                    getString(R.string.skwy_id_d),
                    user.surfing
                )
            )
        }
        // States 2 and 3 offer only the add row, and only when the vest-bag service enables it.
        // State 4 shows the title and relieve rows instead. Any other value leaves the rows as
        // they already are.
        when (friendInfo!!.friendState) {
            2, 3 -> {
                if (VestBagManager.getInstance().service.isDepthFriendEnabled()) {
                    binding!!.tvAddDepthFriend.setVisible()
                    binding!!.viewAddDepthFriendLine.setVisible()
                    binding!!.tvAddDepthFriend.setThrottledClickListener(this)
                } else {
                    binding!!.tvAddDepthFriend.setGone()
                    binding!!.viewAddDepthFriendLine.setGone()
                }
                binding!!.llUserTitle.setGone()
                binding!!.viewDepthFriendLine.setGone()
                binding!!.tvRelieveDepthFriend.setGone()
                binding!!.viewRelieveDepthFriendLine.setGone()
            }

            4 -> {
                binding!!.tvAddDepthFriend.setGone()
                binding!!.viewAddDepthFriendLine.setGone()
                binding!!.llUserTitle.setVisible()
                binding!!.viewDepthFriendLine.setVisible()
                binding!!.tvRelieveDepthFriend.setVisible()
                binding!!.viewRelieveDepthFriendLine.setVisible()
            }
        }
    }

    /**
     * Runs once friendInfo is known, from onInit or onUserDetailLoaded. It creates the remaining
     * presenters, hides the actions for the system account, fills the header, wires the clicks and
     * requests the friend extras.
     */
    private fun initPresenters() {
        blackListPresenter = RemindPresenter(this)
        deleteFriendPresenter = LoginPresenter2(this)
        depthFriendPresenter = DepthFriendPresenter(this)
        // "-8" is the app helper account, which gets no friend actions
        isSystemUser = "-8" == friendInfo!!.getUserId().toString()
        // Hiding happens before refreshUserInfo, but for states 2 to 4 refreshUserInfo can show
        // the depth-friend rows again, since it does not check isSystemUser for them.
        if (isSystemUser) {
            binding!!.tvAddBlack.setGone()
            binding!!.llReport.setGone()
            binding!!.llRemark.setGone()
            binding!!.llUserTitle.setGone()
            binding!!.tvAddDepthFriend.setGone()
            binding!!.viewAddDepthFriendLine.setGone()
            binding!!.tvDeleteFriend.setGone()
            binding!!.viewRelieveDepthFriendLine.setGone()
            binding!!.tvRelieveDepthFriend.setGone()
            binding!!.rlUserInfo.setEnabled(false)
        }
        refreshUserInfo()
        // Set even on rows that are gone; a gone view receives no clicks, so a later
        // refreshUserInfo only has to make the row visible.
        binding!!.tvAddDepthFriend.setThrottledClickListener(this)
        binding!!.tvRelieveDepthFriend.setThrottledClickListener(this)
        binding!!.rlUserInfo.setThrottledClickListener(this)
        binding!!.tvDeleteHistory.setThrottledClickListener(this)
        binding!!.tvAddBlack.setThrottledClickListener(this)
        binding!!.llReport.setThrottledClickListener(this)
        binding!!.llRemark.setThrottledClickListener(this)
        binding!!.llUserTitle.setThrottledClickListener(this)
        binding!!.tvDeleteFriend.setThrottledClickListener(this)
        binding!!.tvMicUpSetting.setThrottledClickListener(this)
        // Its result comes back through showFriendInfo, which fills the title, the remark and the
        // other user's title for us. The reference is kept so onDestroy can unregister it from
        // EventBus.
        micPresenter = FriendInfoPresenter(this)
        micPresenter!!.onOperationFailed(friendInfo!!.getUserId())
    }

    /**
     * Re-reads the quietly-access state on every resume, so a change made elsewhere is picked up
     * on return. It is skipped while friendInfo is still loading and for the system account.
     */
    override fun onResume() {
        super.onResume()
        if (friendInfo != null && !isSystemUser) {
            lifecycleScope.launch {
                viewModel.getQuietlyAccessState(friendInfo!!.getUserId().toString())
                    .collect(object : FlowCollector<BaseBean<Boolean?>> {
                        public override suspend fun emit(result: BaseBean<Boolean?>) {
                            if (result.requestSuccess()) {
                                // A successful reply with null data counts as off. A failed reply
                                // leaves the switch as it was.
                                binding?.switchQuietlyAccess?.setChecked(result.dataInfo ?: false)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Routes each throttled row click by view id. Rows the system account cannot use are hidden,
     * so their branches are only reached for other users.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The remark input is capped at 8 characters and starts from the current remark;
            // saveRemark sends it.
            R.id.ll_remark -> ConfirmInputDialog(this).setMessageText(R.string.skwy_text_set_remark)
                .setConfirmText(R.string.skwy_save).setMaxLength(8)
                .setInputText(friendInfo!!.getRemarks())
                .setConfirmListener { ue, s -> saveRemark(this, ue, s) }
                .show()

            R.id.ll_report -> {
                val bundle = Bundle()
                // DATA_TYPE 1 together with the user id is what ReportActivity receives for this
                // report.
                bundle.putString("DATA_ID", friendInfo!!.getUserId().toString())
                bundle.putInt("DATA_TYPE", 1)
                tracker.startActivityWithData(ReportActivity::class.java, bundle)
            }

            R.id.ll_user_title -> {
                // Titles are loaded before the dialog opens. The input allows up to 6 characters,
                // and an empty entry only shows a toast and keeps the dialog open.
                TitleManager.getInstance().loadTitles()
                ConfirmInputDialog(this).setMessageText(R.string.skwy_text_give_ta_name)
                    .setConfirmText(R.string.skwy_save).setMaxLength(6).setInputText(friendInfo!!.getFriendTitle())
                    .setConfirmListener(object : ConfirmInputDialog.ConfirmListener {
                        public override fun onConfirm(dialog: ConfirmInputDialog, text: String?) {
                            if (TextUtils.isEmpty(text)) {
                                Toaster.show(R.string.skwy_text_title_empty)
                            } else {
                                LoadingDialog.getInstance(this@ChatSettingActivity).show()
                                if (titlePresenter == null) {
                                    titlePresenter = RandomTitlePresenter(this@ChatSettingActivity)
                                }
                                titlePresenter!!.onCommand(friendInfo!!.getUserId(), text)
                                // The dialog is dismissed right away; the outcome shows later in
                                // showNotice or selectIndex.
                                dialog.dismiss()
                            }
                        }
                    }).show()
            }

            R.id.rl_user_info -> openUserDetail()
            // The confirm button only dismisses the dialog and defers to confirmAddBlackList,
            // which also checks the local block list.
            R.id.tv_add_black -> ConfirmDialog2(this).setMessage(
                SkwyCommonUtils.getResString(R.string.skwy_add_black_confirm)
            ).setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm)).setConfirmListener { te ->
                confirmAddBlackList(this, te)
            }.show()

            R.id.tv_add_depth_friend -> {
                LoadingDialog.getInstance(this).show()
                // The add row uses onStop, while the relieve path in the companion uses onStart.
                depthFriendPresenter!!.onStop(friendInfo!!.getUserId().toString())
            }

            // The confirm text includes the friendship start date formatted by TimeFormatter.
            // Choosing the option calls the delete presenter with an empty second argument.
            R.id.tv_delete_friend -> SkwyCommonUtils.showOptionDialog(
                this,
                String.format(
                    getString(R.string.skwy_delete_friend_confirm),
                    TimeFormatter.formatDate(friendInfo!!.getCreateTime())
                ),
                getString(R.string.skwy_text_confirm),
                object : ListDialog.OnItemActionListener {
                    public override fun onItemSelected(item: ListDialog.Item?, position: Int) {
                        LoadingDialog.getInstance(this@ChatSettingActivity).show()
                        deleteFriendPresenter!!.login(friendInfo!!.getUserId(), "")
                    }

                    public override fun onCancel() {
                    }
                })

            R.id.tv_delete_history -> clearChatHistory()
            // Receives the whole friendInfo, which may be shown from the cache or built from the
            // loaded profile.
            R.id.tv_mic_up_setting -> MicNotifySettingDialog(
                this,
                friendInfo
            ).show()

            R.id.tv_relieve_depth_friend -> {
                val format = String.format(
                    getString(R.string.skwy_depth_friend_cancel_title),
                    friendInfo!!.getUser().nickName
                )
                // Finds the nickname inside the formatted message so that only that span is
                // colored. For example, a 3-character name found at index 10 colors characters 10
                // to 12.
                val indexOf = format.indexOf(friendInfo!!.getUser().nickName)
                // If the format string does not contain the name as-is, no dialog appears and the
                // click does nothing.
                if (indexOf != -1) {
                    ConfirmDialog2(this).setMessage(
                        SpanUtil.setColorSpan(
                            format,
                            getResources().getColor(R.color.skwy_app_primary),
                            indexOf, friendInfo!!.getUser().nickName.length + indexOf
                        )
                    ).setConfirmListener { te -> confirmRelieveDepthFriend(this, te) }.show()

                    return
                }
                return
            }

            else -> {
            }
        }
    }

    /**
     * Only the mic presenter is unregistered from EventBus; the other presenters hold no cleanup
     * here.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (micPresenter != null) {
            (micPresenter as FriendInfoPresenter)!!.unregisterEventBus()
        }
    }

    /**
     * Result of a successful delete-friend call. It drops the friend from the cached list and
     * posts BlackListRemovedEvent with the id. It then returns RESULT_OK with DATA_HANDLE_TYPE 1
     * and goes back.
     */
    override fun onLoginSuccess(targetId: Int) {
        LoadingDialog.getInstance(this).dismiss()
        FriendManager2.getInstance().removeFriendFromList(targetId)
        EventBus.getDefault().post(BlackListRemovedEvent(targetId))
        Toaster.show(R.string.skwy_text_room_op_success)
        val intent = Intent()
        intent.putExtra(HANDLE_TYPE_EXTRA, 1)
        setResult(-1, intent)
        this.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Despite its name, this is where the new remark arrives: it updates friendInfo when it is
     * present and always sets the remark text.
     */
    override fun showErrorMessage(i: String?) {
        if (friendInfo != null) {
            friendInfo!!.setRemarks(i)
        }
        binding!!.tvRemark.setText(i)
    }

    /**
     * Three outcomes: a VIP with the setting on sends the change, a VIP with it off is refused,
     * and a non-VIP sees the membership dialog. In every refused or failed case the switch is set
     * back to !state.
     */
    private fun modifyQuietlyAccess(state: Boolean) {
        if (UserManager.getInstance().selfUser.vipState) {
            if (!UserManager.getInstance().selfUser.getSetting().accessHiddenSwitch) {
                binding?.switchQuietlyAccess?.setChecked(!state)
                Toaster.show(R.string.skwy_quietly_access_setting_interceptor_tips)
                return
            }
            // Chooses add or remove by the new switch state. Only a failed reply matters: it flips
            // the switch back and passes the code to handleErrorCode.
            lifecycleScope.launch {
                (if (state) viewModel.addQuietlyAccessUser(
                    this@ChatSettingActivity.friendInfo!!.getUserId().toString()
                ) else viewModel.removeQuietlyAccessUser(friendInfo!!.getUserId().toString())).collect(object :
                    FlowCollector<BaseBean<Any?>> {
                    public override suspend fun emit(result: BaseBean<Any?>) {
                        if (!result.requestSuccess()) {
                            binding?.switchQuietlyAccess?.setChecked(!state)
                            SkwyCommonUtils.handleErrorCode(result.code)
                        }
                    }
                })
            }
            return
        }
        // Non-VIP users see membership type 1 for their own id, and the switch is unchecked again.
        MembershipDetailDialog(this, 1, UserManager.getInstance().selfUser.userId.toString())
            .show()
        binding?.switchQuietlyAccess?.setChecked(!state)
    }

    /**
     * Pinning is two steps, insert a tip message and then pin, and a failure in the first step
     * unchecks the switch. Unpinning is a single call with no revert on error.
     */
    private fun setConversationTop(state: Boolean, i: Int) {
        if (state) {
            RongYunManager.getInstance().insertTipMessage(i, object : CountCallback<Message> {
                override fun onSuccess(message: Message) {
                    SetConversationTopCallback(i).onSuccess(message)
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    binding?.switchTop?.setChecked(false)
                    Toaster.show(R.string.skwy_text_room_op_error)
                }
            })
        } else {
            RongYunManager.getInstance()
                .setConversationTop(i.toString(), false, UnsetConversationTopCallback(i))
        }
    }

    /**
     * Opens the profile with page type 11536 and apply type 0. CLEAR_TOP reuses an existing
     * profile screen further down the task, so going back from it does not stack profiles.
     */
    private fun openUserDetail() {
        val bundle = Bundle()
        bundle.putInt("DATA_PAGE_TYPE", 11536)
        bundle.putString("DATA_USER_ID", friendInfo!!.getUserId().toString())
        bundle.putInt("DATA_APPLY_TYPE", 0)
        val intent = Intent(this, UserDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("route_data", bundle)
        startActivity(intent)
    }

    /**
     * VIP users clear the history through cleanHistoryMessages2 with a "think again" cancel.
     * Everyone else deletes the conversation messages through confirmRemoveBlack.
     */
    private fun clearChatHistory() {
        val str: String = friendInfo!!.getUserId().toString()
        if (UserManager.getInstance().isVip()) {
            ConfirmDialog2(this).setMessage(
                SkwyCommonUtils.getResString(R.string.skwy_vip_delete_conversation_desc)
            ).setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_delete_confirm))
                .setCancelText(SkwyCommonUtils.getResString(R.string.skwy_think_again))
                .setConfirmListener { te -> confirmDeleteConversation(str, this, te) }.show()
        } else {
            ConfirmDialog2(this).setMessage(
                SkwyCommonUtils.getResString(R.string.skwy_clear_message_history_confirm)
            ).setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm))
                .setConfirmListener { te -> confirmRemoveBlack(this, str, te) }.show()
        }
    }

    /**
     * Receives the new or loaded friend title, updating friendInfo when it is present and the
     * title view.
     */
    override fun showNotice(i: String?) {
        if (friendInfo != null) {
            friendInfo!!.setFriendTitle(i)
        }
        binding!!.tvUserTitle.setText(i)
    }

    override fun onBlacklistAdded(i: String?) {
        LoadingDialog.getInstance(this).dismiss()
        Toaster.show(R.string.skwy_add_black_success_tip)
    }

    /**
     * Code 30013 gets its own toast; every other code goes to the shared handler.
     */
    override fun onProgress(i: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (i == 30013) {
            Toaster.show(R.string.skwy_friend_max_desc)
        } else {
            SkwyCommonUtils.handleErrorCode(i)
        }
    }

    /**
     * Schedules the remark-review toast 300 ms later and closes the screen.
     */
    override fun onReconnect() {
        LoadingDialog.getInstance(this).dismiss()
        Toaster.delayedShow(
            SkwyCommonUtils.getResString(R.string.skwy_remark_already_upload_verify),
            300L
        )
        finish()
    }

    /**
     * Continuation of onInit for users not in the friend cache: a null bean closes the screen,
     * otherwise the converted bean unlocks initPresenters.
     */
    override fun onUserDetailLoaded(bean: UserDetailBean?) {
        LoadingDialog.getInstance(this).dismiss()
        if (bean == null) {
            Toaster.show(R.string.skwy_data_error)
            finish()
            return
        }
        friendInfo = FriendInfoBean.conversionBean(bean)
        initPresenters()
    }

    override fun showMessage(text: String?) {
    }

    override fun showItems(items: MutableList<String>?) {
    }

    /**
     * Shows the title-review toast with a 300 ms delay and closes the screen.
     */
    override fun showEmpty() {
        Toaster.delayedShow(
            SkwyCommonUtils.getResString(R.string.skwy_title_already_upload_verify),
            300L
        )
        finish()
    }

    /**
     * Hands the code to the shared handler and then closes the screen, whatever the code was.
     */
    override fun onStatusChanged(message: Int) {
        LoadingDialog.getInstance(this).dismiss()
        SkwyCommonUtils.handleErrorCode(message)
        finish()
    }

    /**
     * Inserts a self-sent invite message locally, already marked as SENT, into this user's
     * conversation. DepthFriendInviteCallback then posts the item and closes the screen.
     */
    override fun onFinish() {
        LoadingDialog.getInstance(this).dismiss()
        val bean = CustomChatHistoryBean.createSelfInviteDepthFriend()
        bean.toUserId = friendInfo!!.getUserId()
        val message: BaseChatMessage = bean.toChatMessage()
        RongYunManager.getInstance().insertOutgoingMessageNow(
            friendInfo!!.getUserId().toString(),
            Message.SentStatus.SENT,
            message,
            DepthFriendInviteCallback(bean, this)
        )
    }

    /**
     * Codes 30021 and 30022 each show a specific toast and return; anything else goes to the
     * shared handler.
     */
    override fun onPlayerError(i: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (i == 30021) {
            Toaster.show(R.string.skwy_depth_friend_max_desc)
            return
        }
        if (i == 30022) {
            Toaster.show(R.string.skwy_other_depth_friend_max_desc)
            return
        }
        SkwyCommonUtils.handleErrorCode(i)
    }

    override fun showErrorCode(code: Int) {
    }

    /**
     * A null bean changes nothing. Otherwise it routes title and remark through showNotice and
     * showErrorMessage so friendInfo stays in sync, and shows the other user's title only when it
     * is not empty.
     */
    override fun showFriendInfo(bean: FriendInfoBean?) {
        if (bean != null) {
            showNotice(bean.getFriendTitle())
            showErrorMessage(bean.getRemarks())
            if (TextUtils.isEmpty(bean.getToFriendTitle())) {
                binding!!.tvToUserTitle.setGone()
            } else {
                binding!!.tvToUserTitle.setVisible()
                binding!!.tvToUserTitle.setText(
                    String.format(
                        getString(R.string.skwy_ta_to_title_s),
                        bean.getToFriendTitle()
                    )
                )
            }
        }
    }

    /**
     * 30010 and 30016 get their own messages, and all other codes go to the shared handler.
     */
    override fun selectIndex(i: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (i == 30010) {
            Toaster.show(getString(R.string.skwy_title_max_desc))
        } else if (i != 30016) {
            SkwyCommonUtils.handleErrorCode(i)
        } else {
            Toaster.show(getString(R.string.skwy_verify_error_title))
        }
    }

    /**
     * For 20075 with a known user, the noble-level toast replaces the generic handling. A null
     * user falls through to handleErrorCode.
     */
    override fun onBlacklistAddFailed(i: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (i == 20075) {
            val user = friendInfo!!.getUser()
            if (user != null) {
                RoomMessageHelper.showNobleFailToast(user.nobleLevel, user.nickName, i)
                return
            }
        }
        SkwyCommonUtils.handleErrorCode(i)
    }

    /**
     * 30023 shows the remark-verify message; other codes go to the shared handler.
     */
    override fun onKicked(message: Int) {
        LoadingDialog.getInstance(this).dismiss()
        if (message == 30023) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_verify_error_remark))
        } else {
            SkwyCommonUtils.handleErrorCode(message)
        }
    }

    /**
     * Drops the local state to 2, so refreshUserInfo shows the add row again and hides the title
     * and relieve rows. The friend list is then reloaded from the server.
     */
    override fun onReady() {
        LoadingDialog.getInstance(this).dismiss()
        friendInfo!!.setFriendState(2)
        refreshUserInfo()
        FriendManager2.getInstance().loadFriendListFromServer(false)
    }

    override fun refresh() {
    }

    /**
     * Failure of the delete-friend call; the screen stays open.
     */
    override fun onLoginFailed(error: Int) {
        LoadingDialog.getInstance(this).dismiss()
        SkwyCommonUtils.handleErrorCode(error)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * The helpers take the activity explicitly and reach its private fields, since they are the
     * targets of the dialog and switch lambdas.
     */
    companion object {
        const val HANDLE_TYPE_EXTRA: String = "DATA_HANDLE_TYPE"
        const val USER_ID_EXTRA: String = "DATA_USER_ID"
        /**
         * Checks the local block list first, so an already-blocked user gets a toast and no
         * request. Otherwise the request goes out as a string id.
         */
        private fun confirmAddBlackList(activity: ChatSettingActivity, te: ConfirmDialog2) {
            te.dismiss()
            if (UserBlockManager.getInstance().isBlocked(activity.friendInfo!!.getUserId())) {
                Toaster.show(R.string.skwy_already_in_black_list)
            } else {
                LoadingDialog.getInstance(activity).show()
                activity.blackListPresenter!!.loadUserData(activity.friendInfo!!.getUserId().toString())
            }
        }

        /**
         * Dismisses the dialog before the async clear, and shows no loading dialog on this path.
         */
        private fun confirmDeleteConversation(s: String, activity: ChatSettingActivity, te: ConfirmDialog2) {
            te.dismiss()
            RongYunManager.getInstance().cleanHistoryMessages2(s, DeleteConversationCallback(activity))
        }

        /**
         * Unlike the add path, the presenter is called before the loading dialog is shown.
         */
        private fun confirmRelieveDepthFriend(activity: ChatSettingActivity, te: ConfirmDialog2) {
            te.dismiss()
            activity.depthFriendPresenter!!.onStart(activity.friendInfo!!.getUserId().toString())
            LoadingDialog.getInstance(activity).show()
        }

        /**
         * The non-VIP clear path: it deletes this conversation's messages, and RemoveBlackCallback
         * dismisses the loading dialog.
         */
        private fun confirmRemoveBlack(activity: ChatSettingActivity, s: String, te: ConfirmDialog2) {
            te.dismiss()
            LoadingDialog.getInstance(activity).show()
            RongYunManager.getInstance().deleteConversationMessages(s, RemoveBlackCallback(activity))
        }

        /**
         * Fires for user taps and for programmatic setChecked calls alike, so resetting the switch
         * inside modifyQuietlyAccess can reach this method again.
         */
        private fun onQuietlyAccessSwitchChanged(activity: ChatSettingActivity, rms: RMSwitch, z: Boolean) {
            activity.modifyQuietlyAccess(z)
        }

        /**
         * Needs friendInfo, although the listener is attached in onInit before the profile may
         * have loaded.
         */
        private fun onTopSwitchChanged(activity: ChatSettingActivity, rms: RMSwitch, z: Boolean) {
            activity.setConversationTop(z, activity.friendInfo!!.getUserId())
        }

        /**
         * The dialog closes at once; the new remark later comes back through showErrorMessage, or
         * through onKicked on failure.
         */
        private fun saveRemark(activity: ChatSettingActivity, ue: ConfirmInputDialog, s: String) {
            LoadingDialog.getInstance(activity).show()
            if (activity.remarkPresenter == null) {
                activity.remarkPresenter = UserRemarkPresenter(activity)
            }
            activity.remarkPresenter!!.onNameUpdated(activity.friendInfo!!.getUserId(), s)
            ue.dismiss()
        }
    }
}
