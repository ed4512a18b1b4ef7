/*
 * Receives room messages from the messaging SDK, drops those meant for another room or already
 * seen, and acts on the rest according to their command id. Most ids parse the JSON payload into a
 * message class and post it on the default EventBus. A few call managers directly, refresh mic or
 * host data, or show a dialog on the current activity. Liar game messages are passed to their own
 * handler before the id switch. One shared instance is exposed as INSTANCE, and the uuid cache
 * used for duplicate checks is static, so every instance shares it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.BaseRoomMessage;
import com.callerex.skwy.bussinessModel.api.message.room.GiftRankTopChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCAdminMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractApplyRejectMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractDeleteMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCLuckBagMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicFireMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicHideStateChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicInvitationMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicStateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMusicPlayMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCNewSkyMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomRedEnvelopes;
import com.callerex.skwy.bussinessModel.api.message.room.RCTopicApplyMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCTopicSelectMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RcHostMicUpdateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RcHostUserUpdateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RoomVideoRecordMessage;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.event.RoomHostMicChangeEvent;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class RoomMessageHandler implements SystemMessageListener {

    public static final RoomMessageHandler INSTANCE = new RoomMessageHandler();

    public static RoomMessageHandler getInstance() {
        return INSTANCE;
    }

    public RoomMessageHandler() {
    }

    // 最近处理过的消息 uuid，用于过滤重复消息
    public static LruCache<String, String> uuidCache = new LruCache<>(10);

    /**
     * Expects each message routed here to carry BaseRoomMessage content; the cast is not checked
     * first.
     */
    @Override
    public void onReceived(Message message, ReceivedProfile profile) {

        BaseRoomMessage rawMessage = (BaseRoomMessage) message.getContent();
        // The room check runs before the duplicate check, so messages for another room never take
        // a slot in the ten-entry uuid cache.
        if (!isCurrentRoomMessage(rawMessage)) {
            return;
        }
        if (isDuplicate(rawMessage)) {
            return;
        }
        // Liar game messages skip the switch entirely, even when their command id matches a case
        // below.
        if (rawMessage.isLiarGameMessage()) {
            LiarMessageHandler.INSTANCE.dispatchRoomMessage(rawMessage, true);
            return;
        }
        // Ids with no case here, such as 10 or 12, fall to default and are ignored.
        switch (rawMessage.commandId) {
            case 1:
                RCUserJoinMessage rcUserJoinMessage = new RCUserJoinMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcUserJoinMessage);
                User selfUser = UserManager.getInstance().getSelfUser();
                // Every listener gets the join event; the sound plays only for the room owner,
                // only when the joiner is not the owner, and only if the owner's first-join tips
                // setting is on.
                if (AudioRoomManager2.getInstance().isSelfRoomOwner() && selfUser != null && rcUserJoinMessage.userId != selfUser.userId && selfUser.getSetting().userFirstJoinTips) {
                    SoundEffectPlayer.getInstance().play(SoundEffectPlayer.joinRoomSoundId);
                }
                break;
            case 2:
                User exitSelfUser = UserManager.getInstance().getSelfUser();
                if (exitSelfUser != null) {
                    // The exit is logged before the version filter below, so exits that are then
                    // dropped are still recorded.
                    AudioRoomLogger.getInstance().logRoomExitReceived(rawMessage.jsonStr, exitSelfUser.userId);
                }
                RCUserOutMessage rcUserOutMessage = new RCUserOutMessage(rawMessage.jsonStr);
                // 版本号不为 0 且不大于 51405 的退出消息不处理
                final int version = rcUserOutMessage.version;
                // For example, version 51405 is dropped, 51406 is posted, and 0 is posted.
                if (version == 0 || 51405 < version) {
                    EventBus.getDefault().post(rcUserOutMessage);
                }
                break;
            case 3:
                RCRoomMessage rcRoomMessage = new RCRoomMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcRoomMessage);
                break;
            case 4:
            case 11:
                RCGiftsMessage rcGiftsMessage = new RCGiftsMessage(rawMessage.jsonStr);
                // Ids 4 and 11 share one parser; gifts whose goodsType is 10 are parsed but never
                // posted.
                if (rcGiftsMessage.goodsType == 10) {
                    break;
                } else {
                    EventBus.getDefault().post(rcGiftsMessage);
                }
                break;
            case 5:
                // 麦位
                RCMicMessage rcMicMessage = new RCMicMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcMicMessage);
                break;
            case 6:
                RCAdminMessage adminMessage = new RCAdminMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(adminMessage);
                break;
            case 7:
                RCUserOperateMessage rcUserOperateMessage = new RCUserOperateMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcUserOperateMessage);
                break;
            case 8:
                // 麦位状态发生变化
                RCMicStateMessage micStateMessage = new RCMicStateMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(micStateMessage);
                break;
            case 9:
                // The raw SDK message is passed along because the filter decides from both it and
                // the parsed content.
                handleMicFire(rawMessage, message);
                break;
            case 13:
                RCRoomAttrMessage rcRoomAttrMessage = new RCRoomAttrMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcRoomAttrMessage);
                break;
            case 14: // 音乐播放
                RCMusicPlayMessage musicPlayMessage = new RCMusicPlayMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(musicPlayMessage);
                break;
            case 15:
                RCTopicApplyMessage rcTopicApplyMessage = new RCTopicApplyMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcTopicApplyMessage);
                break;
            case 16:
                RCTopicSelectMessage rcTopicSelectMessage = new RCTopicSelectMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcTopicSelectMessage);
                break;
            case 17:
                RCMicInvitationMessage rcInvitationMessage = new RCMicInvitationMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcInvitationMessage);
                break;
            case 18:
                RCMicInvitationRefuseMessage rcMicInvitationRefuseMessage = new RCMicInvitationRefuseMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcMicInvitationRefuseMessage);
                break;
            case 19:
                RCRoomFollowMessage rcRoomFollowMessage = new RCRoomFollowMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcRoomFollowMessage);
                break;
            case 20:
                // This id carries no parsed payload; it only triggers a data refresh.
                // The mic data is fetched again; a failed fetch keeps the current seats.
                if (AudioRoomManager2.getInstance().isRoomJoined()) {
                    // Both callbacks are empty, so this case does nothing further with the fetch
                    // result.
                    AudioRoomManager2.getInstance().loadMicList(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onError(com.callerex.skwy.base.request.exception.ApiException exception) {
                        }
                    });
                }
                break;
            case 21:
                RCGiftComboFinishMessage giftComboFinishMessage = new RCGiftComboFinishMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(giftComboFinishMessage);
                break;
            case 22:
                RCMicNameOrImgChangeMessage rcMicNameOrImgChangeMessage = new RCMicNameOrImgChangeMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcMicNameOrImgChangeMessage);
                break;
            case 23:
                RCMicHideStateChangeMessage hideStateChangeMessage = new RCMicHideStateChangeMessage(rawMessage.jsonStr);
                // Listeners receive only the status string wrapped in a holder, not the parsed
                // message.
                EventBus.getDefault().post(new MicHideStateHolder(hideStateChangeMessage.statusStr));
                break;
            case 24:
                RCLuckBagMessage rcLuckBagMessage = new RCLuckBagMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcLuckBagMessage);
                break;
            case 25:
                RCGraffitiGiftsMessage rcGraffitiGiftsMessage = new RCGraffitiGiftsMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcGraffitiGiftsMessage);
                break;
            case 50002:
                RCContractApplyRejectMessage rcContractApplyRejectMessage = new RCContractApplyRejectMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcContractApplyRejectMessage);
                break;
            case 50003:
                RCContractDeleteMessage rcContractDeleteMessage = new RCContractDeleteMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcContractDeleteMessage);
                break;
            case 50004:
                RCContractChangeMessage rcContractChangeMessage = new RCContractChangeMessage(rawMessage.jsonStr);
                EventBus.getDefault().post(rcContractChangeMessage);
                break;
            case 60001:
                // Ids 60001 and 60002 parse the same class but go to different posting methods;
                // both are skipped for a user that isBlackUser reports.
                if (RedPacketListManager.getInstance().isBlackUser()) {
                    return;
                }
                RCNewSkyMessage rcSkyRedMessage = new RCNewSkyMessage(rawMessage.jsonStr);
                RedPacketListManager.postRedInfoEvent(rcSkyRedMessage);
                break;
            case 60002:
                if (RedPacketListManager.getInstance().isBlackUser()) {
                    return;
                }
                rcSkyRedMessage = new RCNewSkyMessage(rawMessage.jsonStr);
                RedPacketListManager.postRedMessageEvent(rcSkyRedMessage);
                break;
            case 60003: //房间红包消息
                // This message class is asked to post itself instead of being posted on EventBus
                // here.
                new RCRoomRedEnvelopes(rawMessage.jsonStr).postMessage();
                break;
            case 70001:
                RoomMessageHelper.dispatchRoomLevel(new RoomLevelMessage(rawMessage.jsonStr));
                break;
            case 80002:
                // The dialog is built on the UI thread through the current activity; with no
                // tracked activity the warning is not shown.
                final Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(() -> {
                        showWarningDialog(currentActivity);
                    });
                }
                break;
            case 110004:
                // Ids 110004, 110006 and 110007 are parsed with GsonUtils into their classes
                // rather than through a JSON-string constructor.
                RoomVideoRecordMessage roomVideoRecordMessage = GsonUtils.fromJson(rawMessage.jsonStr, RoomVideoRecordMessage.class);
                EventBus.getDefault().post(roomVideoRecordMessage);
                break;
            case 110006:
                RcHostMicUpdateMessage hostMicUpdateMessage = GsonUtils.fromJson(rawMessage.jsonStr, RcHostMicUpdateMessage.class);
                if (hostMicUpdateMessage != null) {
                    // Only the host mic id is forwarded, wrapped in a RoomHostMicChangeEvent.
                    EventBus.getDefault().post(new RoomHostMicChangeEvent(hostMicUpdateMessage.getHostMicId()));
                }
                break;
            case 110007:
                RcHostUserUpdateMessage hostUserUpdateMessage = GsonUtils.fromJson(rawMessage.jsonStr, RcHostUserUpdateMessage.class);
                if (hostUserUpdateMessage != null) {
                    // A ratio-change tip for the current user wins; the ban dialog shows only when
                    // no tip is due and the user's own mic is a host mic.
                    if (hostUserUpdateMessage.isNeedTip(UserManager.getInstance().getSelfUser().userId)) {
                        Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.room_host_ratio_update_tip), hostUserUpdateMessage.getRatio()));
                    } else if (hostUserUpdateMessage.isBan(UserManager.getInstance().getSelfUser().userId) &&
                            AudioRoomManager2.getInstance().isHostMicAt(AudioRoomManager2.getInstance().getSelfMicIdValue())) {
                        // 麦上人员被禁止分成时，进行提醒
                        final Activity currentActivity2 = AppActivityTracker.getInstance().getCurrentActivity();
                        if (currentActivity2 != null) {
                            currentActivity2.runOnUiThread(() -> {
                                showRatioTipDialog(currentActivity2);
                            });
                        }
                    }
                }
                // The host list is fetched again for every 110007 message, whether or not parsing
                // succeeded or a tip was shown.
                RoomHostManager.INSTANCE.fetchHostList(AudioRoomManager2.getInstance().getRoomInfoValue(), true);
                break;
            case 170001:
                GiftRankTopChangeMessage giftRankTopChangeMessage = new GiftRankTopChangeMessage(rawMessage.jsonStr, false);
                EventBus.getDefault().post(giftRankTopChangeMessage);
                break;
            case 190001:
                handleRoomUpdate(rawMessage.jsonStr);
                break;
            default:
                break;
        }
    }

    /**
     * Shows nothing for a finishing activity; the activity must not be null.
     */
    public static void showRatioTipDialog(Activity activity) {
        if (!activity.isFinishing()) {
            final TipDialog tipDialog = new TipDialog(activity);
            tipDialog.setMessage(SkwyCommonUtils.getResString(R.string.room_host_ratio_tip_dialog));
            tipDialog.setPositiveButton(SkwyCommonUtils.getResString(R.string.skwy_know_l));
            tipDialog.show();
        }
    }

    public static void showWarningDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final TipDialog warningDialog = new TipDialog(activity).setContent(SkwyCommonUtils.getResString(R.string.skwy_warning_desc_room));
        warningDialog.show();
    }

    /**
     * A roomId of 0 passes for any room, even when none is joined. Any other id must equal the
     * current room's id, so with no room info every such message is rejected.
     */
    public final boolean isCurrentRoomMessage(BaseRoomMessage rawMessage) {
        if (rawMessage.roomId == 0) {
            return true;
        }
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        return roomInfo != null && roomInfo.getRoomId() == rawMessage.roomId;
    }

    /**
     * Messages the filter rejects are never parsed or posted.
     */
    public final void handleMicFire(BaseRoomMessage messageContent, Message message) {
        if (MicFireFilter.INSTANCE.shouldHandle(messageContent, message)) {
            RCMicFireMessage rcMicFireMessage = new RCMicFireMessage(messageContent.jsonStr);
            EventBus.getDefault().post(rcMicFireMessage);
        }
    }

    /**
     * Synchronized so the lookup and insert happen together within this instance. Messages without
     * a uuid are never treated as duplicates. The cache holds the ten most recently used uuids, so
     * after uuid A then ten other uuids, A has been evicted and is accepted again.
     */
    public final synchronized boolean isDuplicate(BaseRoomMessage rawMessage) {
        if (TextUtils.isEmpty(rawMessage.uuid)) {
            return false;
        }
        // The uuid is stored as its own value, so a non-empty get means it was seen before.
        if (TextUtils.isEmpty(uuidCache.get(rawMessage.uuid))) {
            uuidCache.put(rawMessage.uuid, rawMessage.uuid);
        } else {
            AudioRoomLogger.getInstance().logDuplicateMessage(rawMessage.uuid, rawMessage.toString());
            return true;
        }
        return false;
    }

    /**
     * Missing fields read as 0 through optInt, so a payload without roomId skips the refresh. For
     * example, roomId 5 with updateReason 2 asks for a refresh of room 5 and then resets the
     * style. Parse errors are printed and otherwise ignored.
     */
    public final void handleRoomUpdate(String messageJson) {
        try {
            JSONObject jsonObject = new JSONObject(messageJson);
            int roomId = jsonObject.optInt("roomId");
            int updateReason = jsonObject.optInt("updateReason");
            if (roomId > 0) {
                RoomStyleManager.INSTANCE.refreshRoomStyleAndEquity(roomId);
            }
            if (updateReason == 2) {
                // 重置 roomStyle
                RoomStyleManager.INSTANCE.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
