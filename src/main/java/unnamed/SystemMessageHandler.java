/*
 * Dispatches incoming system IM messages by command id. onReceived casts the message content to
 * BaseSystemMessage and switches on commandId. Each case parses the jsonStr payload into a message
 * class and then posts events on the default EventBus, updates the cached self user or room,
 * reloads managers, shows toasts or shows or queues dialogs. Commands 30002, 102 and 101 are
 * dropped within 5000 ms of RongYunManager.firstConnectTime. Commands 103 and 90003 return early
 * when the profile reports an offline message, and command 100 returns early while the app is in
 * the foreground. The longer branches live in the public helper methods below the switch, and one
 * shared handler is exposed through instance and getInstance().
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.GiftRankTopChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCNewSkyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.BaseSystemMessage;
import com.callerex.skwy.bussinessModel.api.message.system.GoodsExchangeNotifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.ImTextVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.RCRoomRandomInvite;
import com.callerex.skwy.bussinessModel.api.message.system.RCUserBanMessage;
import com.callerex.skwy.bussinessModel.api.message.system.RoomMessageVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemBanMicUpMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemConfessionGiftVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractDeleteMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractLevelUpgradeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemExaminePicMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGiftMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLiveVerifyStateMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLuckTreeMergeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemMatchRoomSuccessMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemMicViolationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemNotifyConfigChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPartnerCallMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPhotoPicVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemPushMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRemarkVerifyResultMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunch;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRollGlobalNotifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemSelfBoxNotifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemTitleVerifyResultMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemVipOpenMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemWarOrderLevelUpgrade;
import com.callerex.skwy.bussinessModel.bean.FriendMicMessage;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.chat.view.ForbiddenWordsView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord;
import com.callerex.skwy.main.view.AcrossNightRedTimerView;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.moment.bean.PostSendMessageBean;
import com.callerex.skwy.permission.verify.AppVerifyActivity;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息分发处理
 */
public class SystemMessageHandler implements SystemMessageListener {

    /**
     * Eagerly created shared handler that getInstance() returns. The class has no other fields, so
     * all state it touches belongs to the global managers it calls.
     */
    public static final SystemMessageHandler instance = new SystemMessageHandler();

    public static SystemMessageHandler getInstance() {
        return SystemMessageHandler.instance;
    }

    /**
     * Returns early for a null or finishing activity, so the dialog is never attached to an
     * activity that is closing. Otherwise it shows a TipDialog with the people-warning text.
     * Command 80001 reaches it through runOnUiThread.
     */
    private static void showWarningDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new TipDialog(activity).setContent(SkwyCommonUtils.getResString(R.string.skwy_warning_desc_people)).show();
    }

    /**
     * Only the ban time is read from the message; RoomMessageHelper builds and shows the dialog.
     * banMicUpMessage is dereferenced directly, so it must not be null.
     */
    public static void showBanMicUpDialog(Activity activity, SystemBanMicUpMessage banMicUpMessage) {
        RoomMessageHelper.showMicUpBanDialog(activity, banMicUpMessage.time);
    }

    @Override
    public void onReceived(Message message, ReceivedProfile profile) {
        // The cast throws ClassCastException when the content is not a BaseSystemMessage, so only
        // such messages may reach this method.
        BaseSystemMessage systemMessage = (BaseSystemMessage) message.getContent();
        // Each case parses systemMessage.jsonStr on its own, and a commandId with no matching case
        // is silently ignored. Nothing follows the switch, so an early return simply skips the
        // rest of that case.
        switch (systemMessage.commandId) {
            case 600:
                //房间和头像审核系统回复
                SystemVerifyMessage systemVerifyMessage = new SystemVerifyMessage(systemMessage.jsonStr);
                // handleRoomVerify uses the vest-bag service flag to decide whether results are
                // shown as toasts or applied quietly to the cached user and room.
                handleRoomVerify(systemVerifyMessage);
                break;
            case 512:
                // Command 512 does not read the payload; it only triggers a full reload of
                // AttrManager resources.
                AttrManager.getInstance().loadAllResources();
                break;
            case 702:
                UserManager.getInstance().loadAuthorSign();
                break;
            case 701:
                // Posts an empty MicChangeEvent; the payload is not parsed for this command.
                EventBus.getDefault().post(new MicChangeEvent());
                break;
            case 30002: {
                //全服消息是可以关闭的
                if (!VestBagManager.getInstance().getService().isGlobalNotifyEnabled()) {
                    return;
                }
                // The flag is stored before the 5000 ms check, so it is set even when the
                // notification itself is dropped right after connecting.
                SpHelper.putBoolean("IS_HAVE_GLOBAL_NOTIFY", true);
                // Drops messages that arrive within 5000 ms of the first connection. For example,
                // a message handled 3000 ms after firstConnectTime gives 3000 < 5000 and returns,
                // while one handled at 6000 ms is posted. The same window guards commands 102 and
                // 101.
                if (System.currentTimeMillis() - RongYunManager.firstConnectTime < 5000L) {
                    return;
                }
                SystemGlobalNotificationMessage notificationMessage = new SystemGlobalNotificationMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(notificationMessage);

            }
            break;
            case 100:
                // Push command 100 raises a system notification only while the app is in the
                // background; in the foreground the message is discarded with nothing else done.
                if (AppActivityTracker.getInstance().isForeground()) {
                    return;
                }
                SystemPushMessage systemPushMessage = new SystemPushMessage(systemMessage.jsonStr);
                // Only pushType 1 to 3 produce a notification, and any other value is ignored.
                // Type 1 uses no payload fields and the fixed target "-8"; type 2 reads context
                // and roomId.
                switch (systemPushMessage.pushType) {
                    case 1:
                        //聊聊消息推送
                        NotificationHelper2.getInstance().notifyPrivateMessage("-8", SkwyCommonUtils.getResString(R.string.skwy_chili_helper), SkwyCommonUtils.getResString(R.string.skwy_you_receive_new_message));
                        break;
                    case 2:
                        //房间邀请推送
                        NotificationHelper2.getInstance().notifyRoomInvite(systemPushMessage.context, systemPushMessage.roomId);
                        break;
                    case 3:
                        //cp申请
                        NotificationHelper2.getInstance().notifyCpApply();
                        break;
                    default:
                        break;
                }
                break;
            case 102: {
                if (System.currentTimeMillis() - RongYunManager.firstConnectTime < 5000L) {
                    return;
                }
                // After the 5000 ms connect window, command 102 is also skipped while a room is
                // already joined or youth mode is enabled.
                if (AudioRoomManager2.getInstance().isRoomJoined()) {
                    return;
                }
                if (YoungModeManager.instance.isEnabled()) {
                    AppLogger.i("YoungHomeActivity_", "青少年模式下不展示伙伴召集");
                    return;
                }
                // Parsing and dialog creation run inside the callback given to runDelayedWithDelay
                // with a delay of 0, so the current activity is read when the callback runs. The
                // dialog goes to DialogQueue.enqueue instead of show(), leaving display order to
                // the queue.
                MainUtilsKt.runDelayedWithDelay(new ResultSupplier<UnitObject>() {
                    @Override
                    public UnitObject invoke() {
                        SystemPartnerCallMessage systemPartnerCallMessage = new SystemPartnerCallMessage(systemMessage.jsonStr);
                        //弹出伙伴召集对话框
                        PartnerCallDialog partnerCallDialog = new PartnerCallDialog(AppActivityTracker.getInstance().getCurrentActivity());
                        partnerCallDialog.setMessage(systemPartnerCallMessage);
                        DialogQueue.getInstance().enqueue(partnerCallDialog);
                        return null;
                    }
                }, 0L);
            }
            break;
            case 101:
                if (System.currentTimeMillis() - RongYunManager.firstConnectTime < 5000L) {
                    return;
                }
                // Only the roomInfo of the parsed RCRoomRandomInvite is passed on; the 5000 ms
                // window above applies here too.
                InviteRandomFriendsDialog.showInviteDialog(new RCRoomRandomInvite(systemMessage.jsonStr).roomInfo);
                break;
            case 70001:
                SystemLevelMessage levelMessage = new SystemLevelMessage(systemMessage.jsonStr);
                // The level message is parsed here, but all further handling is in
                // RoomMessageHelper.dispatchSystemLevel.
                RoomMessageHelper.dispatchSystemLevel(levelMessage);
                break;
            case 10000:
                // Command 10000 passes the raw BaseSystemMessage unparsed, so
                // AcrossNightRedTimerView reads the payload itself.
                AcrossNightRedTimerView.onSystemMessage(systemMessage);
                break;
            case 10001:
                // The whole Message and profile are passed on because the handler needs the sent
                // time and the offline flag as well as the payload.
                handleFriendRelationChange(message, profile);
                break;
            case 60001:
                SkyJumpPage.show(new RCNewSkyMessage(systemMessage.jsonStr));
                break;
            case 301:
                // Command 301 hands the raw message to handleProfilePicVerify. Commands 302, 304,
                // 305 and 309 parse the same SystemExaminePicMessage shape but act differently.
                handleProfilePicVerify(systemMessage);
                break;
            case 302: {
                SystemExaminePicMessage examinePicMessage = new SystemExaminePicMessage(systemMessage.jsonStr);
                // Only validateState 2 is acted on. The message named by messageId gets a
                // ReceivedStatus built from 444. A MessageWrapper with that id is posted only
                // after the update succeeds, and errors are ignored, so a failed update posts
                // nothing.
                if (examinePicMessage.validateState == 2) {
                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(444);
                    RongYunManager.getInstance().setReceivedStatus(examinePicMessage.messageId, receivedStatus, new CountCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            EventBus.getDefault().post(new MessageWrapper(examinePicMessage.messageId));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }
            break;
            case 304: {
                SystemExaminePicMessage examinePicMessage = new SystemExaminePicMessage(systemMessage.jsonStr);
                // Command 304 reports only validateState 2, through a toast; other states do
                // nothing.
                if (examinePicMessage.validateState == 2) {
                    Toaster.show(R.string.skwy_room_bg_verify_failed_desc);
                }
            }
            break;
            case 305:
                SystemExaminePicMessage examinePicMessage = new SystemExaminePicMessage(systemMessage.jsonStr);
                // Command 305 posts the parsed message whatever its validateState, and leaves
                // every decision to subscribers.
                EventBus.getDefault().post(examinePicMessage);
                break;
            case 308: {
                SystemMicViolationMessage message1 = new SystemMicViolationMessage(systemMessage.jsonStr);
                // This case does nothing besides construction and parse(), so any effect of
                // command 308 comes from that call.
                message1.parse();
                break;
            }
            case 309: {
                //修改用户背景的审核结果
                SystemExaminePicMessage validateMessage = new SystemExaminePicMessage(systemMessage.jsonStr);
                // States other than 2 and 3 fall through without any action. State 2 inserts a
                // local system text and shows a toast; state 3 posts the new picUrl in
                // UserBgVerifyPassEvent.
                switch (validateMessage.validateState) {
                    case 2:
                        /**
                         * 审核被拒
                         */
                        RongYunManager.getInstance().insertSystemTextWithCallback(SkwyCommonUtils.getResString(R.string.skwy_user_bg_verify_failed_system_tip), null);
                        Toaster.show(R.string.skwy_you_user_bg_verify_failed);
                        break;
                    case 3:
                        //修改成功
                        EventBus.getDefault().post(new UserBgVerifyPassEvent(validateMessage.picUrl));
                        break;

                }
            }
            break;
            case 100025:
                // The key appends the self user id: user 42 gives WAR_ORDER_LEVEL_RED42, so each
                // account on the device keeps its own flag. getSelfUser() is dereferenced and must
                // be non-null here.
                SpHelper.putBoolean("WAR_ORDER_LEVEL_RED" + UserManager.getInstance().getSelfUser().userId, true);
                EventBus.getDefault().post(new SystemWarOrderLevelUpgrade(true));
                break;
            case 10:
                RCUserBanMessage userBanMessage = new RCUserBanMessage(systemMessage.jsonStr);
                // The ban expiry is written to the cached self user before postRefreshEvent is
                // called, so the refresh sees the new expireTime.
                UserManager.getInstance().getSelfUser().privateChatBanTime = userBanMessage.expireTime;
                ForbiddenWordsView.postRefreshEvent();
                break;
            case 10005: {
                // Commands 10005 and 10006 deserialize with Gson instead of a JSON-string
                // constructor and post the result unchanged.
                SystemRemarkVerifyResultMessage result = GsonUtils.fromJson(systemMessage.jsonStr, SystemRemarkVerifyResultMessage.class);
                EventBus.getDefault().post(result);
            }
            break;
            case 10006: {
                SystemTitleVerifyResultMessage result = GsonUtils.fromJson(systemMessage.jsonStr, SystemTitleVerifyResultMessage.class);
                EventBus.getDefault().post(result);
            }
            break;
            case 20001: {
                SystemMatchRoomSuccessMessage systemMatchRoomSuccessMessage = new SystemMatchRoomSuccessMessage(systemMessage.jsonStr);
                // Commands 20001 and 20002 share one message class. Only the isSuccess flag, true
                // here and false below, tells subscribers which command arrived.
                systemMatchRoomSuccessMessage.isSuccess = true;
                EventBus.getDefault().post(systemMatchRoomSuccessMessage);
            }
            break;
            case 20002: {
                SystemMatchRoomSuccessMessage systemMatchRoomSuccessMessage = new SystemMatchRoomSuccessMessage(systemMessage.jsonStr);
                systemMatchRoomSuccessMessage.isSuccess = false;
                EventBus.getDefault().post(systemMatchRoomSuccessMessage);
            }
            break;
            case 50001: {
                //申请后同意
                SystemContractApplyAcceptMessage systemContractApplyAcceptMessage = new SystemContractApplyAcceptMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(systemContractApplyAcceptMessage);
            }
            break;
            case 50003: {
                //解约
                SystemContractDeleteMessage systemContractDeleteMessage = new SystemContractDeleteMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(systemContractDeleteMessage);
            }
            break;
            case 50004: {
                // Commands 50001, 50003, 50004 and 50005 only parse and post the payload; no local
                // state is changed here.
                SystemContractChangeMessage changeMessage = new SystemContractChangeMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(changeMessage);
            }
            break;
            case 50005: {
                //契约等级提升
                SystemContractLevelUpgradeMessage systemContractLevelUpgradeMessage = GsonUtils.fromJson(systemMessage.jsonStr, SystemContractLevelUpgradeMessage.class);
                EventBus.getDefault().post(systemContractLevelUpgradeMessage);
            }
            break;
            case 30001: {
                //收到礼物
                SystemGiftMessage giftMessage = new SystemGiftMessage(systemMessage.jsonStr);
                // The raw system message is stored as an incoming message under target "-8" with
                // the original sent time. Once that insert succeeds, a TargetHolder for "-8" and
                // an UnreadRefreshEvent are posted; errors are ignored. The callback parameter
                // shadows the outer message.
                RongYunManager.getInstance().insertIncomingMessage2("-8", systemMessage, message.getSentTime(), new CountCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        EventBus.getDefault().post(new TargetHolder("-8"));
                        EventBus.getDefault().post(new UnreadRefreshEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                // CP value is added only when the sender is a friend and the goods is found
                // locally, as worth times count: worth 10 and goodsNum 3 adds 30. This runs at
                // once and does not wait for the insert callback.
                if (FriendManager2.getInstance().isFriend(giftMessage.userId)) {
                    GoodsTable goods = GoodsManager.getInstance().getGoods(giftMessage.goodsType, giftMessage.goodsId);
                    if (goods != null) {
                        FriendManager2.getInstance().addCpNumForUser(giftMessage.userId, goods.getGoodsWorth() * giftMessage.goodsNum);
                    }
                }
            }
            break;
            case 30003: {
                // Command 30003 does not read the payload; reloadRoomState reports the command and
                // reloads goods counts.
                reloadRoomState();
            }
            break;
            case 110001: {
                SystemConfessionGiftVerifyMessage verifyMessage = new SystemConfessionGiftVerifyMessage(systemMessage.jsonStr);
                AppLogger.i("_CONFESSION_GIFT", "收到房间告白礼物审核结果：" + verifyMessage.validateState);
                // Only validateState 1 counts as passed. Any other value returns the gift to the
                // package through handleConfessionGift.
                if (verifyMessage.validateState == 1) {
                    //通过，房间告白需要设置已经赠送告白礼物
                    EventBus.getDefault().post(verifyMessage);
                    //设置房间告白标记
                    EventBus.getDefault().post(new ConfessionGiftSentEvent());
                } else {
                    //加入礼物包
                    handleConfessionGift(verifyMessage);
                }
            }
            break;
            case 120001: {
                SystemConfessionGiftVerifyMessage verifyMessage = new SystemConfessionGiftVerifyMessage(systemMessage.jsonStr);
                AppLogger.i("_CONFESSION_GIFT", "收到私聊告白礼物审核结果：" + verifyMessage.validateState);
                if (verifyMessage.validateState == 1) {
                    // The goods lookup may return null. In that case the CP value is skipped, but
                    // the outgoing gift message is still inserted and posted.
                    GoodsTable goodsInfo = GoodsManager.getInstance().getGoods(verifyMessage.goodsType, verifyMessage.goodsId);
                    //修改状态，通过等于送礼成功
                    CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.createSelfGiftMessage(verifyMessage.goodsId, verifyMessage.goodsNum, Message.SentStatus.SENT);

                    if (goodsInfo != null) {
                        FriendManager2.getInstance().addCpNumForUser(verifyMessage.toUserId, goodsInfo.goodsWorth * verifyMessage.goodsNum);
                    }
                    // The gift is written as a SENT outgoing message in the conversation with
                    // toUserId, converted to a String id. GiftChatMessageEvent carries the same
                    // chat bean.
                    RongYunManager.getInstance().insertOutgoingMessageNow(String.valueOf(verifyMessage.toUserId), Message.SentStatus.SENT, chatHistoryBean.toGiftMessage(), null);
                    EventBus.getDefault().post(new GiftChatMessageEvent(chatHistoryBean));
                    //设置告白标记
                    EventBus.getDefault().post(new ConfessionGiftSentEvent());
                } else {
                    //加入礼物包
                    handleConfessionGift(verifyMessage);
                }
            }
            break;
            case 110002: {
                //房间禁麦
                if (AudioRoomManager2.getInstance().isRoomActive()) {
                    AudioRoomManager2.getInstance().leaveMic();
                }
                SystemBanMicUpMessage banMicUpMessage = new SystemBanMicUpMessage(systemMessage.jsonStr);
                Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showBanMicUpDialog(activity, banMicUpMessage));
                }
                break;
            }
            case 80001: {
                Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    // Follows the same pattern as 110002: the warning is shown only when a current
                    // activity exists, and showWarningDialog checks isFinishing again on the UI
                    // thread.
                    activity.runOnUiThread(() -> showWarningDialog(activity));
                }
                break;
            }
            case 110003:
                //修改了详情
                UserManager.getInstance().loadSelfRoomInfo();
                break;
            case 103: {
                //如果是离线消息，则不弹出
                if (profile != null && profile.isOffline()) {
                    return;
                }

                // An empty payload stops before Gson parsing. profile may be null in this branch,
                // and the offline check above allows for that.
                if (TextUtils.isEmpty(systemMessage.jsonStr)) {
                    return;
                }

                //收到好友上麦的消息
                //解析好友上麦消息
                FriendMicMessage friendMicMessage = GsonUtils.fromJson(systemMessage.jsonStr, FriendMicMessage.class);
                FloatNoticeManager.INSTANCE.handleFriendMic(friendMicMessage);
                break;
            }
            case 90003: {
                // The system message is deleted locally before anything else, so it is removed
                // even when the offline check below returns early. profile is dereferenced here
                // without a null check.
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                if (profile.isOffline()) {
                    AppLogger.i("PaoJiaoRongYun", "离线消息:90003");
                    return;
                }
                // The last remind is read from preferences under POST_SEND_REMIND plus the self
                // user id. When no record is parsed, lastCreateTime is 0, so any remind with a
                // positive createTime counts as newer. With a stored 1000, an incoming 1200 is
                // saved and may notify, while 900 is ignored.
                PostSendMessageBean lastRemind = GsonUtils.fromJson(SpHelper.getString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId),
                        PostSendMessageBean.class);
                PostSendRemindMessage remindMessage = new PostSendRemindMessage(systemMessage.jsonStr);
                long lastCreateTime = lastRemind != null ? lastRemind.getCreateTime() : 0L;
                //只处理比本地记录更新的动态提醒
                if (remindMessage.getData().getCreateTime() > lastCreateTime) {
                    String remindJson = GsonUtils.toJsonText(remindMessage.getData());
                    SpHelper.putString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId, remindJson);
                    // A newer remind is always stored. The two events are posted only when moment
                    // setting 1 exists and isOpen() is true.
                    MomentSettingBean settingBean = MomentUtils.Companion.getSetting(1);
                    if (settingBean != null && settingBean.isOpen()) {
                        EventBus.getDefault().post(new MomentRemindEvent());
                        EventBus.getDefault().post(new UnreadRefreshEvent());
                    }
                }
                break;
            }
            case 110005: {
                RoomMessageVerifyMessage messageVerifyMessage = GsonUtils.fromJson(systemMessage.jsonStr, RoomMessageVerifyMessage.class);
                EventBus.getDefault().post(messageVerifyMessage);
                break;
            }
            case 120003: {
                ImTextVerifyMessage imTextVerifyMessage = GsonUtils.fromJson(systemMessage.jsonStr, ImTextVerifyMessage.class);
                // Any state other than 1 marks the original message, found by messageId, as
                // FAILED. The verify message is posted in both cases.
                if (imTextVerifyMessage.getState() != 1) {
                    RongYunManager.getInstance().setSentStatus(imTextVerifyMessage.messageId, Message.SentStatus.FAILED);
                }
                EventBus.getDefault().post(imTextVerifyMessage);
                break;
            }
            case 140001: {
                // 尊享会员开通/续费成功，仅对自己可用
                SystemVipOpenMessage vipOpenMessage = new SystemVipOpenMessage(systemMessage.jsonStr);
                // 刷新vip信息
                if (vipOpenMessage.userId == UserManager.getInstance().getSelfUser().userId) {
                    EventBus.getDefault().post(new VipOpenEvent());
                }
                UserManager.getInstance().refreshSelfUserInfo();
                UserManager.getInstance().refreshUserLevels(null);
                break;
            }
            case 160001:
                // 刷新token
                YDDevice.INSTANCE.regetToken();
                break;
            case 160002: {
                // Runs with delay 0 through the same deferral as command 102. The current activity
                // and the parsed payload are both checked inside the callback, and either being
                // missing discards the message.
                MainUtilsKt.runDelayedWithDelay(new ResultSupplier<UnitObject>() {
                    @Override
                    public UnitObject invoke() {
                        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
                        if (activity == null || activity.isFinishing()) {
                            return null;
                        }
                        SystemLiveVerifyStateMessage stateMessage = GsonUtils.fromJson(systemMessage.jsonStr, SystemLiveVerifyStateMessage.class);
                        if (stateMessage == null) {
                            return null;
                        }
                        // KEY_NEED_LOGOUT is set before the dialog is shown, so it stays true
                        // whichever button is pressed. Cancel logs out with quit set to true.
                        SpHelper.putBoolean("KEY_NEED_LOGOUT", true);
                        AppVerifyTipDialog privacyPolicyDialog = new AppVerifyTipDialog(activity);
                        privacyPolicyDialog.setDialogCode(10);
                        privacyPolicyDialog.setDialogCallback(new DesignCommonDialog.DialogCallback() {
                            @Override
                            public void onCancel() {
                                UserManager.getInstance().logoutWithQuit(true);
                            }

                            @Override
                            public void onConfirm() {
                                // validType 1, 2 or 3 starts the ID, face or mobile check in
                                // AppVerifyActivity with the authentication user. Any other value
                                // closes the confirm path without starting a check.
                                int validType = stateMessage.getValidType();
                                if (validType == 1) {
                                    AppVerifyActivity.STARTER.startIdCheck(activity, "", UserManager.getInstance()
                                            .buildAuthenticationUser(), null, Boolean.FALSE);
                                } else if (validType == 2) {
                                    AppVerifyActivity.STARTER.startFaceCheck(activity, UserManager.getInstance()
                                            .buildAuthenticationUser(), null, Boolean.FALSE);
                                } else if (validType == 3) {
                                    AppVerifyActivity.STARTER.startMobileCheck(activity, UserManager.getInstance().buildAuthenticationUser(), null, Boolean.FALSE);
                                }
                            }
                        });
                        privacyPolicyDialog.show();
                        return null;
                    }
                }, 0L);
                break;
            }
            case 170001: {
                GiftRankTopChangeMessage message1 = new GiftRankTopChangeMessage(systemMessage.jsonStr, true);
                EventBus.getDefault().post(message1);
                break;
            }
            case 30004:
            case 30005:
            case 30006: {
                //刷新首充
                PackageManager2.getInstance().requestRoomFreeTimes(false);
                PackageManager2.getInstance().requestEggFreeTimes(false);
                PackageManager2.getInstance().requestPackages(true, false);
                // channel stays empty only in the default branch, and the outer case admits only
                // the three ids handled here.
                String channel = "";
                switch (systemMessage.commandId) {
                    case 30004:
                        channel = "recharge_3000";
                        break;
                    case 30005:
                        channel = "recharge_100";
                        break;
                    case 30006:
                        channel = "recharge_600";
                        break;
                    default:
                        break;
                }
                FirstRechargeStateBeanRecord record = UserManager.getInstance().getFirstRechargeRecord(channel);
                // A record for the channel is marked done in memory and a toast is shown. Without
                // a record no toast appears, but ChangeFlag(false) is still posted.
                if (record != null) {
                    record.state = true;
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_first_recharge_finish_tip));
                }
                EventBus.getDefault().post(new ChangeFlag(false));
                break;
            }

            case 30007: {
                // 刷新礼物列表
                PackageManager2.getInstance().init(false);
                GiftBagManager.getInstance().loadGiftBags();
                GoodsNumManager.getInstance().loadGoods();
                EventBus.getDefault().post(new GiftBoxRefreshEvent());
                break;
            }
            case 30008: {
                AppLogger.i("NotifyTimerManager_", "收到消息：全服公告定时拉取配置修改");
                SystemNotifyConfigChangeMessage notifyConfigChangeBean = new SystemNotifyConfigChangeMessage(systemMessage.jsonStr);
                // A value of 1 starts the pull timer with timeInterval, and any other value,
                // including 0, stops it. Both calls pass the same "message" tag.
                if (notifyConfigChangeBean.enablePullGlobalNotice == 1) {
                    //开启拉取：根据间隔时间开启定时拉取
                    NotifyTimerManager.INSTANCE.startPullTimer(
                            notifyConfigChangeBean.timeInterval, "message");
                } else {
                    //关闭拉取：关闭定时拉取
                    NotifyTimerManager.INSTANCE.stopPullTimer("message");
                }
                break;
            }
            case 30010: {
                EventBus.getDefault().post(new WingsVerifyChangeEvent());
                break;
            }
            case 30011:
                GoodsExchangeNotifyMessage exchangeNotifyMessage = GsonUtils.fromJson(systemMessage.jsonStr, GoodsExchangeNotifyMessage.class);
                EventBus.getDefault().post(exchangeNotifyMessage);
                break;
            case 30012: {
                //奖励通知
                SystemSelfBoxNotifyMessage notifyMessage = new SystemSelfBoxNotifyMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(notifyMessage);
            }
            break;
            case 40001: {
                SystemRollGlobalNotifyMessage notifyMessage = new SystemRollGlobalNotifyMessage(systemMessage.jsonStr);
                // The roll notification is posted only when canBroadcast() returns true; otherwise
                // it is dropped.
                if (notifyMessage.canBroadcast()) {
                    EventBus.getDefault().post(notifyMessage);
                }
            }
            break;
            case 120002: {
                SystemPhotoPicVerifyMessage photoPicVerifyMessage = new SystemPhotoPicVerifyMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(photoPicVerifyMessage);
            }
            break;
            case 210001: {
                //游客入口 ：游客数量发生改变
                VisitorEntranceManager.INSTANCE.refreshData("system message-21001");
                break;
            }
            case 100026:
                SystemLuckTreeMergeMessage mergeMessage = new SystemLuckTreeMergeMessage(systemMessage.jsonStr);
                EventBus.getDefault().post(mergeMessage);
                break;
            case 220001: {
                // Launch handling lives in handleRocketLaunch. Switch and progress changes pass
                // the raw JSON straight to RocketController.
                handleRocketLaunch(systemMessage.jsonStr);
                break;
            }
            case 220002: {
                RocketController.onRocketSwitchChange(systemMessage.jsonStr);
                break;
            }
            case 220003: {
                RocketController.onRocketProgressChange(systemMessage.jsonStr);
                break;
            }
        }
    }

    /**
     * Parses the launch payload, posts it on EventBus, and then reports the "im" source to
     * RocketTracer, in that order.
     */
    public final void handleRocketLaunch(String msg) {
        SystemRocketLaunch data = new SystemRocketLaunch(msg);
        EventBus.getDefault().post(data);
        RocketTracer.INSTANCE.reportMessage("im");
    }

    /**
     * Reads the content again from message and copies sentTime and the offline flag from the IM
     * envelope onto the parsed data before posting it. profile must be non-null because
     * isOffline() is called on it.
     */
    public final void handleFriendRelationChange(Message message, ReceivedProfile profile) {
        BaseSystemMessage systemMessage = (BaseSystemMessage) message.getContent();
        SystemFriendRelationChangeMessage friendData = new SystemFriendRelationChangeMessage(systemMessage.jsonStr);
        friendData.sentTime = message.getSentTime();
        friendData.isOffline = profile.isOffline();

        // 前台，且设置了响铃，则响铃通知
        if (AppActivityTracker.getInstance().isForeground() && 1 == friendData.friendState && UserManager.getInstance().getSelfUser() != null && UserManager.getInstance().getSelfUser().getSetting().pushSystem) {
            SoundEffectPlayer.getInstance().play(SoundEffectPlayer.applySoundId);
            VibrationManager.getInstance().vibrate(500L);
        }

        EventBus.getDefault().post(friendData);
    }

    /**
     * When index is 1, the result applies to headPic and the cached room picture. Any other index
     * is matched by picUrl against the self user's picList.
     */
    public final void handleProfilePicVerify(BaseSystemMessage systemMessage) {
        SystemExaminePicMessage examinePicMessage = new SystemExaminePicMessage(systemMessage.jsonStr);
        //从用户的picList中更新审核状态
        if (examinePicMessage.index == 1) {
            // The pending check URL is cleared for every index-1 result, pass or fail, before the
            // state is examined.
            UserManager.getInstance().setCheckPicUrl("");
            switch (examinePicMessage.validateState) {
                case 2:
                    Toaster.show(R.string.skwy_you_pic_verify_failed);
                    UserManager.getInstance().getSelfUser().removePic(examinePicMessage.picUrl);
                    //头像审核失败
                    RongYunManager.getInstance().insertSystemTextWithCallback(SkwyCommonUtils.getResString(R.string.skwy_head_verify_failed_system_tip), null);
                    break;
                case 3:
                    //全部更新
                    UserManager.getInstance().getSelfUser().headPic = examinePicMessage.picUrl;
                    RoomInfo info = UserManager.getInstance().getSelfRoomInfo();
                    if (info != null) {
                        info.setRoomPic(examinePicMessage.picUrl);
                    }
                    break;
            }
            // PicVerifiedEvent is posted for any state, including states other than 2 and 3.
            EventBus.getDefault().post(new PicVerifiedEvent());
        } else {
            List<User.PicListData> data = UserManager.getInstance().getSelfUser().getPicList();
            // A null or empty picList ends the method here, so no PicUpdateEvent is posted.
            if (data == null || data.size() == 0) {
                return;
            }
            switch (examinePicMessage.validateState) {
                case 2:
                    // Only the first thumb with an equal picUrl is changed. Rejection sets
                    // verifyState to 3, and a pass sets it to 2.
                    for (User.PicListData thumb : data) {
                        if (thumb.picUrl.equals(examinePicMessage.picUrl)) {
                            //图片被拒绝
                            thumb.verifyState = 3;
                            Toaster.show("精选照片违规，已经被系统清理");
                            RongYunManager.getInstance().insertSystemTextWithCallback("你的精选照片被检测不雅图片，已经被系统清理，请遵守社区规则", null);
                            break;
                        }
                    }
                    break;
                case 3:
                    for (User.PicListData thumb : data) {
                        if (thumb.picUrl.equals(examinePicMessage.picUrl)) {
                            //通过
                            thumb.verifyState = 2;
                            break;
                        }
                    }
                    break;
            }
            // PicUpdateEvent is posted even when no thumb matched the URL.
            EventBus.getDefault().post(new PicUpdateEvent());
        }
    }

    /**
     * The vest-bag flag picks one of two paths. In the shown path, types 3 and 4 reload room info
     * and toast, and types 1 and 2 refresh user info only when refresh is set. In the quiet path,
     * refresh is honoured first, and then each type applies passed contents to the cached user or
     * room.
     */
    public final void handleRoomVerify(SystemVerifyMessage verifyMessage) {
        if (VestBagManager.getInstance().getService().isShowVerifyResult()) {
            //如果需要展示审核结果
            switch (verifyMessage.type) {
                case 3:
                case 4:
                    //只刷新并且出现结果，3-房间名
                    UserManager.getInstance().loadSelfRoomInfo();
                    // Here state 2 means rejected and every other state takes the success branch,
                    // so any state value other than 2 also shows the success toast.
                    if (verifyMessage.state == 2) {
                        // This inner switch checks type again only to pick the name or description
                        // string.
                        switch (verifyMessage.type) {
                            case 3:
                                //拒绝
                                Toaster.show(R.string.skwy_room_name_verify_failed);
                                break;
                            case 4:
                                Toaster.show(R.string.skwy_room_desc_verify_failed);
                                break;
                        }
                    } else {
                        switch (verifyMessage.type) {
                            case 3:
                                //通过
                                Toaster.show(R.string.skwy_room_name_verify_success);
                                break;
                            case 4:
                                Toaster.show(R.string.skwy_room_desc_verify_success);
                                break;
                        }
                    }
                    break;
                case 1:
                case 2:
                    //都需要刷新，1- 用户昵称
                    if (verifyMessage.refresh) {
                        UserManager.getInstance().refreshSelfUserInfo();
                    }

                    break;
            }
            return;
        }

        //不需要展示，更新用户的信息
        //都需要刷新
        if (verifyMessage.refresh) {
            UserManager.getInstance().refreshSelfUserInfo();
        }
        // In the quiet path, type 3 edits the cached room name only on state 1. Types 1 and 2 edit
        // the nickname or userDesc only on state 1 and post only when a self user exists. Type 4
        // toasts failure for state 2 and success otherwise.
        switch (verifyMessage.type) {
            case 3:
                //房间名称,审核通过才刷新
                if (verifyMessage.state == 1) {
                    RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
                    if (roomInfo != null) {
                        roomInfo.setRoomName(verifyMessage.contents);
                    }
                    Toaster.show(R.string.skwy_room_name_verify_success);
                } else if (verifyMessage.state == 2) {
                    Toaster.show(R.string.skwy_room_name_verify_failed);
                }
                break;
            case 1:
                if (verifyMessage.state == 1) {//只有审核成功，才会修改昵称，并通知子类
                    User user = UserManager.getInstance().getSelfUser();
                    if (user != null) {
                        user.setNickName(verifyMessage.contents);
                        EventBus.getDefault().post(verifyMessage);
                    }
                }
                break;
            case 2:
                if (verifyMessage.state == 1) {//只有审核成功，才会修改标签，发送广播
                    User user = UserManager.getInstance().getSelfUser();
                    if (user != null) {
                        user.userDesc = verifyMessage.contents;
                        EventBus.getDefault().post(verifyMessage);
                    }
                    // The notifier is called with an empty string even when no self user is
                    // cached.
                    VerifyResultNotifier.INSTANCE.onUserDescVerifyPassed("");
                }
                break;
            case 4:
                if (verifyMessage.state == 2) {
                    Toaster.show(R.string.skwy_room_desc_verify_failed);
                } else {
                    Toaster.show(R.string.skwy_room_desc_verify_success);
                    VerifyResultNotifier.INSTANCE.onRoomDescVerifyPassed("");
                }
                break;
        }
    }

    /**
     * Used by command 30003: it reports the command to RechargeReporter and then reloads goods
     * counts.
     */
    public final void reloadRoomState() {
        RechargeReporter.INSTANCE.reportCommand();

        GoodsNumManager.getInstance().loadGoods();
    }

    /**
     * Looks up the goods by type and id and adds goodsNum of it back to the package with the flag
     * true. Both the room and private confession-gift commands call it when validateState is not
     * 1.
     */
    public static void handleConfessionGift(SystemConfessionGiftVerifyMessage verifyMessage) {
        GoodsTable goodsData = GoodsManager.getInstance().getGoods(verifyMessage.goodsType, verifyMessage.goodsId);
        //加入到礼物包
        PackageManager2.getInstance().addPackage(goodsData, verifyMessage.goodsNum, true);
    }
}
