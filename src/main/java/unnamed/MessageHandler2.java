/*
 * Handles each incoming instant-messaging message. It first drops the stored copy of the user's
 * own sent messages, discards duplicates by uuid and skips already-read messages. It then switches
 * on the command id to update friend, level, package, post and chat state and to post EventBus
 * events for the UI. Many branches delete the raw stored message and either stop there or insert
 * what the user should see instead, such as system text, a recall notice or a card. Branches that
 * break out of the switch go on to handleNotification, which shows an in-app tip in the foreground
 * or a system notification otherwise.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatGiftMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatHelperMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatInviteRoomMsg;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatNobleExpTipMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatPackageGoodsMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatTitleMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatWaitProcessMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.PostCommentDelMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.PostDelMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.PostLikeCommentMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLogUploadMessage;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.PostMessageTable;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.push.banner.view.ChatTipView;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class MessageHandler2 implements SystemMessageListener {
    /**
     * Single shared instance; getInstance returns it, and the uuid cache is static as well.
     */
    public static final MessageHandler2 INSTANCE = new MessageHandler2();

    public static MessageHandler2 getInstance() {
        return INSTANCE;
    }

    /**
     * 已处理消息的uuid缓存，用于判断消息是否重复
     */
    public static LruCache<String, String> uuidCache = new LruCache<>(10);

    @Override
    public void onReceived(Message message, ReceivedProfile profile) {
        // The content is cast unconditionally, so every message routed here must carry a
        // BaseChatMessage, or the cast throws ClassCastException.
        BaseChatMessage baseChatMessage = (BaseChatMessage) message.getContent();

        // The user's own messages come back here too; when they carry a positive local message id,
        // the local copy with that id is deleted, the UI is told to refresh, and processing ends.
        if (UserManager.getInstance().getUserIdString().equals(message.getSenderUserId())) {//自己发送的消息要删除本地的并且刷新
            Amount parse = Amount.INSTANCE;
            // Amount.parse turns the messageId string into an int; only a result above zero takes
            // this branch, any other value falls through to normal handling.
            int messageId = parse.parse(baseChatMessage.messageId);
            if (messageId > 0) {
                RongYunManager.getInstance().deleteMessageById(messageId, new CountCallbackExtension<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }

                });

                //刷新
                EventBus.getDefault().post(new SelfMessageRefreshEvent(messageId, message.getMessageId()));
                // The refresh event carries both the deleted local id and this message's own id.
                return;
            }
        }

        // A duplicate is removed from storage by its own id and not processed further;
        // checkAndMarkDuplicate decides using the uuid cache.
        if (checkAndMarkDuplicate(baseChatMessage)) {
            RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
            return;
        }

        // Read messages are skipped with one exception: command 2 whose gift payload has
        // newUserBackGift set still goes on. Short-circuit evaluation means the gift payload is
        // parsed only when commandId is 2.
        if (message.getReceivedStatus().isRead() && (baseChatMessage.commandId != 2 || !new ChatGiftMessage(baseChatMessage.jsonStr).newUserBackGift)) {
            //消息已读，不再处理
            return;
        }

        // Unless the user provider reports a local user, the conversation keyed by the sender's
        // userId is marked read.
        if (!ProviderFactory.getInstance().getUserProvider().isLocalUser()) {
            RongYunManager.getInstance().clearUnreadStatus(String.valueOf(baseChatMessage.userId), null);
        }

        // Command 200006 is handed entirely to LiarMessageHandler and skips everything below,
        // including notifications.
        if (baseChatMessage.commandId == 200006) {
            LiarMessageHandler.INSTANCE.onChatMessage(baseChatMessage, true);
            return;
        }


        // From here on the parsed bean, not the raw content, drives the switch and the counters;
        // it is dereferenced without a null check.
        CustomChatHistoryBean chatMessage = CustomChatHistoryBean.parseImMessage(message);
        // Types 1, 3 and 4 add 1 to the count of an existing friend; type 5 with gift info adds
        // goods worth times gift number, e.g. worth 10 and 3 gifts adds 30, keyed by sender id and
        // without the friend check.
        if (chatMessage.messageType == 1 || chatMessage.messageType == 3 || chatMessage.messageType == 4) {
            if (FriendManager2.getInstance().getFriendById(Amount.INSTANCE.parse(message.getTargetId())) != null) {
                FriendManager2.getInstance().addCpNum(Amount.INSTANCE.parse(message.getTargetId()), 1);
            }
        } else if (chatMessage.messageType == 5) {
            if (chatMessage.giftInfo != null) {
                FriendManager2.getInstance().addCpNum(Amount.INSTANCE.parse(chatMessage.sendUserId), chatMessage.giftInfo.getGoodsWorth() * chatMessage.giftNum);
            }
        }

        // Cases that return skip the notification step at the end; cases that break reach
        // handleNotification below.
        switch (chatMessage.commandId) {
            // No notification for a recall; handleRecallMessage deletes it and posts its own
            // notice.
            case 4:
                //删除撤回的消息，新增系统提示信息
                handleRecallMessage(message, chatMessage);
                return;
            case 1:
            // Commands 1 and 100 keep the stored message and post it with an unread refresh; 100
            // is also the id that handleNotification turns into a room invite.
            case 100:
                EventBus.getDefault().post(chatMessage);
                EventBus.getDefault().post(new UnreadRefreshEvent());
                break;
            // Command 7 deletes the received copy and, unless goodsType is 13, reinserts the same
            // content as a sent message addressed to toUserId, so it appears as outgoing.
            case 7:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                if (baseChatMessage.goodsType == 13) {
                    return;
                }
                RongYunManager.getInstance().insertOutgoingMessageNow(chatMessage.toUserId + "", Message.SentStatus.SENT, message.getContent(), null);
                EventBus.getDefault().post(chatMessage);
                EventBus.getDefault().post(new UnreadRefreshEvent());
                break;
            // Command 2 with goodsType 13 is deleted without notification; any other goods type
            // stays stored and is shown.
            case 2:
                if (baseChatMessage.goodsType == 13) {
                    RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                    return;
                } else {
                    EventBus.getDefault().post(chatMessage);
                    EventBus.getDefault().post(new UnreadRefreshEvent());
                }
                break;
            // The stored message is posted to the UI only when the goods feature is enabled, but
            // the notification step runs either way.
            case 5:
                if (VestBagManager.getInstance().getService().isGoodsEnabled()) {
                    EventBus.getDefault().post(chatMessage);
                }
                break;
            // Level types 1 and 2 act only with the level-six feature and type 3 only with the
            // noble feature, both also reloading packages; type 7 only refreshes levels, and any
            // other type just ends with the message deleted.
            case 70002:
                //判断要升级的类别，然后更新本地用户信息
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ChatLevelMessage chatLevelMessage = new ChatLevelMessage(baseChatMessage.jsonStr);
                if (VestBagManager.getInstance().getService().isLevelSixEnabled()) {
                    if (chatLevelMessage.levelType == 2 || chatLevelMessage.levelType == 1) {
                        UserManager.getInstance().refreshUserLevels(chatLevelMessage);
                        PackageManager2.getInstance().requestPackages(false, false);
                    }
                }
                if (VestBagManager.getInstance().getService().isNobleEnabled()) {
                    if (chatLevelMessage.levelType == 3) {
                        UserManager.getInstance().refreshUserLevels(chatLevelMessage);
                        PackageManager2.getInstance().requestPackages(false, false);
                    }
                }
                if (chatLevelMessage.levelType == 7) {
                    UserManager.getInstance().refreshUserLevels(chatLevelMessage);
                }
                return;
            case 70003:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ChatNobleExpTipMessage nobleExpTip = new ChatNobleExpTipMessage(baseChatMessage.jsonStr);
                // The tip event needs both the noble feature and level type 3; the method then
                // still goes on to notify.
                if (VestBagManager.getInstance().getService().isNobleEnabled() && nobleExpTip.levelType == 3) {
                    EventBus.getDefault().post(nobleExpTip);
                }
                break;
            // The log-upload request is deleted and passed to AppLogger.uploadLog; no notification
            // follows.
            case 500:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                AppLogger.uploadLog(new SystemLogUploadMessage(baseChatMessage.jsonStr));
                return;
            case 1024://小助手消息
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ChatHelperMessage helperMessage = new ChatHelperMessage(baseChatMessage.jsonStr);
                // Type 10 also refreshes the current user's own profile before the helper text is
                // inserted.
                if (helperMessage.type == 10) {
                    //刷新自己的用户信息
                    UserManager.getInstance().refreshSelfUserInfo();
                }
                // The raw message is replaced by plain system text holding helperMessage.contexts,
                // stamped with the original sent time so it keeps its place in the timeline.
                RongYunManager.getInstance().insertSystemTextAt(helperMessage.contexts, message.getSentTime(), null);
                break;
            // Rebuilt as a system message in the conversation with target id -8, stamped with the
            // original sent time.
            case 1025:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ChatWaitProcessMessage processMessage = new ChatWaitProcessMessage(baseChatMessage.jsonStr);
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(String.valueOf(processMessage.createTime), processMessage.messageContents, processMessage.messageImgUrl,
                        processMessage.messageLink, processMessage.createTime);
                RongYunManager.getInstance().insertIncomingMessage2("-8", bean.toSystemMessage(), message.getSentTime(), new CountCallbackExtension<Message>() {
                    @Override
                    public void onSuccess(Message result) {

                        // The UI events are posted only after the insert succeeds, so a failed
                        // insert shows nothing.
                        EventBus.getDefault().post(new TargetHolder("-8"));
                        EventBus.getDefault().post(new UnreadRefreshEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }

                });
                break;
            // Sets the new_packagegood flag, posts the parsed message and inserts its text as
            // system text; goodsType 124 also reloads package info.
            case 2048:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ChatPackageGoodsMessage goodsMessage = new ChatPackageGoodsMessage(baseChatMessage.jsonStr);
                SpHelper.putBoolean("new_packagegood", true);
                EventBus.getDefault().post(goodsMessage);
                RongYunManager.getInstance().insertSystemTextAt(goodsMessage.contexts, message.getSentTime(), null);
                if (124 == goodsMessage.goodsType) {
                    PackageStore.INSTANCE.loadPackageInfos(null);
                }
                break;
            case 10001:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                SystemFriendRelationChangeMessage relationChangeMessage = new SystemFriendRelationChangeMessage(baseChatMessage.jsonStr);
                // The event is stamped with the original sent time before posting; the message is
                // deleted and no notification follows.
                relationChangeMessage.sentTime = message.getSentTime();
                EventBus.getDefault().post(relationChangeMessage);
                return;
            case 10002:
                ChatTitleMessage title = new ChatTitleMessage(baseChatMessage.jsonStr);
                title.userId = baseChatMessage.userId;
                // An empty title deletes the stored message while a non-empty one is shown; the
                // title event, carrying the sender's userId, is posted in both cases.
                if (TextUtils.isEmpty(title.title)) {
                    RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                } else {
                    EventBus.getDefault().post(chatMessage);
                }
                EventBus.getDefault().post(title);
                break;
            case 10003:
                //更新好友信息
                FriendManager2.getInstance().refreshFriend(baseChatMessage.userId);
                // handleFirstMeetCard also posts this message and the unread refresh, so this case
                // adds no posts of its own.
                handleFirstMeetCard(message, chatMessage);
                break;
            // Each like or comment notice is saved locally and bumps a per-user counter, e.g. a
            // stored 4 under POST_MESSAGE_NUM12 becomes 5 for user 12; no notification follows.
            case 90001:
            case 90005:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                PostLikeCommentMessage postLikeCommentMessage = new PostLikeCommentMessage(baseChatMessage.jsonStr);

                int userId = UserManager.getInstance().getSelfUser().userId;
                PostMessageStore postMessageStore = PostMessageStore.INSTANCE;
                postMessageStore.savePost(postLikeCommentMessage.postMessageBean);
                int count = SpHelper.getInt("POST_MESSAGE_NUM" + userId, 0);
                SpHelper.putInt("POST_MESSAGE_NUM" + userId, count + 1);
                EventBus.getDefault().post(new PostMessageNumEvent());
                EventBus.getDefault().post(new UnreadRefreshEvent());
                return;
            case 90002:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                PostCommentDelMessage postCommentDelMessage = new PostCommentDelMessage(baseChatMessage.jsonStr);

                userId = UserManager.getInstance().getSelfUser().userId;
                postMessageStore = PostMessageStore.INSTANCE;
                // Looks up the stored notice by own user id, comment id and post id; if none
                // matches, only the raw message is removed.
                PostMessageTable byComment = postMessageStore.getPostMessageByComment(userId, postCommentDelMessage.commentId, postCommentDelMessage.postId);
                if (byComment != null) {
                    byComment.setIsDelComment(true);
                    postMessageStore.updatePost(byComment);
                }
                return;

            case 90004:
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                PostDelMessage postDelMessage = new PostDelMessage(baseChatMessage.jsonStr);

                userId = UserManager.getInstance().getSelfUser().userId;
                postMessageStore = PostMessageStore.INSTANCE;
                // Every stored notice for that post owner and post is flagged deleted; the isEmpty
                // check merely skips the loop when nothing matches.
                List<PostMessageTable> postMessageBeans = postMessageStore.getPostMessageBeans(userId, postDelMessage.postUserId, postDelMessage.postId);

                if (!postMessageBeans.isEmpty()) {
                    for (PostMessageTable bean1 : postMessageBeans) {
                        bean1.setIsDelPost(true);
                        postMessageStore.updatePost(bean1);
                    }
                }
                return;

            default:
                // Unknown commands are removed from storage but still reach the notification step
                // below.
                RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
                break;
        }

        // Reached only by cases that break out of the switch, with the parsed bean and the raw
        // content both passed along.
        handleNotification(message, profile, chatMessage, baseChatMessage);
    }

    /**
     * Deletes the recall command locally and remotely, then searches recent history of the same
     * conversation for the message whose serverMessageId equals the recall's, clears its received
     * status and posts a withdrawn notice for it.
     */
    public final void handleRecallMessage(Message message, CustomChatHistoryBean chatMessage) {
        RongYunManager.getInstance().deleteMessageById(message.getMessageId(), null);
        RongYunManager.getInstance().deleteRemoteMessage(message);
        // The history is fetched asynchronously with arguments 0 and 40, and only the messages
        // returned are searched; a recalled message outside them is left unchanged.
        RongYunManager.getInstance().getHistoryMessages2(message.getTargetId(), 0, 40, new CountCallbackExtension<List<Message>>() {
            @Override
            public void onSuccess(List<Message> result) {
                for (Message msg : result) {
                    CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.parseImMessage(msg);
                    // Entries with an empty serverMessageId never match, so history without server
                    // ids is never altered.
                    if (chatHistoryBean != null && !TextUtils.isEmpty(chatHistoryBean.serverMessageId) && chatHistoryBean.serverMessageId.equals(chatMessage.serverMessageId)) {
                        RongYunManager.getInstance().setReceivedStatusBySelf(chatHistoryBean.rongCloudMessageId, false, new CountCallbackExtension<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // The notice carries the original's sender, server id and local
                                // id, letting listeners tie it to the recalled entry.
                                CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_other_withdraw_message));
                                historyBean.sendUserId = chatHistoryBean.sendUserId;
                                historyBean.serverMessageId = chatHistoryBean.serverMessageId;
                                historyBean.rongCloudMessageId = chatHistoryBean.rongCloudMessageId;
                                EventBus.getDefault().post(new ChatHistoryHolder(historyBean));
                                EventBus.getDefault().post(new UnreadRefreshEvent());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }

                        });
                        // Only the first match is handled; the loop stops once the status change
                        // is scheduled.
                        break;
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }

        });
    }

    /**
     * In the foreground this returns early when the user or push-system setting is missing, when a
     * BaseActivity has animation off, inside RoomActivity unless messageType is 6, for offline
     * messages, or on HomeActivity tab 2; otherwise it shows a tip. In the background it posts a
     * system notification with none of these checks.
     */
    public static void handleNotification(Message message, ReceivedProfile profile, CustomChatHistoryBean historyBean, BaseChatMessage baseMessage) {
        //青少年模式下不推送
        if (YoungModeManager.INSTANCE.isEnabled()) {
            AppLogger.logDebug("YoungHomeActivity_", "青少年模式开启,不展示消息推送");
            return;
        }

        // The message sound plays after the setting check but before the later checks, so offline
        // messages and room or home screens still get the sound without a tip.
        if (AppActivityTracker.getInstance().isForeground()) {
            if (UserManager.getInstance().getSelfUser() == null || !UserManager.getInstance().getSelfUser().getSetting().pushSystem) {
                return;
            }

            //播放消息提示音
            SoundEffectPlayer.getInstance().play(SoundEffectPlayer.messageSoundId);

            Activity activity = AppActivityTracker.getInstance().getCurrentActivity();

            if (activity instanceof BaseActivity && !((BaseActivity) activity).isAnimationEnabled()) {
                return;
            }

            //房间内只弹指定类型的消息
            if (activity instanceof RoomActivity && historyBean.messageType != 6) {
                return;
            }

            if (profile != null && profile.isOffline()) {//离线消息为true
                return;
            }
            //首页当前tab为2时不弹气泡
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                if (homeActivity.getCurrentTab() == 2) {
                    return;
                }
            }

            // Sender info comes from the message JSON; without userInfo neither a tip nor a
            // notification is shown, in either branch.
            ExternMessageParser parser = new ExternMessageParser(baseMessage.jsonStr);
            if (parser.userInfo != null) {
                //区分介绍该消息的内容
                String content = CustomChatHistoryBean.getContentByMessageType(baseMessage, false);

                if (activity != null) {
                    // Young mode is checked again right before the UI work is scheduled.
                    if (!YoungModeManager.INSTANCE.isEnabled()) {
                        // Views are built on the activity's UI thread, so the tip is created
                        // inside this Runnable using the captured parser, content and bean.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity instanceof AppCompatActivity) {
                                    // Command 100 becomes a room invite through
                                    // FloatNoticeManager; any other command becomes a ChatTipView
                                    // with the sender's nickname, avatar, message type and
                                    // content.
                                    if (100 == (baseMessage.commandId)) {
                                        ChatInviteRoomMsg inviteRoomMsg = new ChatInviteRoomMsg(baseMessage.jsonStr);
                                        inviteRoomMsg.userInfo = parser.userInfo;
                                        FloatNoticeManager.INSTANCE.handleRoomInvite(inviteRoomMsg);
                                    } else {
                                        ChatTipView tipView = new ChatTipView(activity);
                                        tipView.setTitle(parser.userInfo.getNickName());
                                        tipView.setType(historyBean.messageType);
                                        tipView.setContent(content);
                                        tipView.setUserId(historyBean.sendUserId);
                                        tipView.setPic(parser.userInfo.getHeadPic());
                                        FloatNoticeManager.INSTANCE.showChatTip(tipView, activity);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else {
            //显示系统通知
            ExternMessageParser parser = new ExternMessageParser(baseMessage.jsonStr);
            if (parser.userInfo != null) {
                if (100 == (baseMessage.commandId)) {
                    ChatInviteRoomMsg inviteRoomMsg = new ChatInviteRoomMsg(baseMessage.jsonStr);
                    inviteRoomMsg.userInfo = parser.userInfo;
                    // The title is nickname plus the invite string; the body is the room line,
                    // followed by " | " and the friends line only when friendsName is set.
                    String title = parser.userInfo.getNickName() + " " + SkwyCommonUtils.getResString(R.string.skwy_notify_invite_join_room);
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room), inviteRoomMsg.roomInfo.getRoomName()));
                    if (!TextUtils.isEmpty(inviteRoomMsg.friendsName)) {
                        sb.append(" ").append("|").append(" ").append(String.format(SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_friend), inviteRoomMsg.friendsName));
                    }
                    NotificationHelper2.getInstance().notifyRoomCall(title, sb.toString(), inviteRoomMsg.roomInfo.getRoomId());
                } else {
                    // Content is built with the flag true here, against false for the in-app tip,
                    // and the notification is keyed by the conversation target id.
                    String content = CustomChatHistoryBean.getContentByMessageType(baseMessage, true);
                    NotificationHelper2.getInstance().notifyPrivateMessage(message.getTargetId(), parser.userInfo.getNickName(), content);
                }
            }
        }
    }

    /**
     * 检测当前消息是否重复，如果消息有标识且未存在当前缓存中则不重复反之重复
     *
     * @param baseChatMessage 新来的聊天消息
     * @return 是否重复
     */
    public final synchronized boolean checkAndMarkDuplicate(BaseChatMessage baseChatMessage) {

        // Messages without a uuid are never treated as duplicates and are never cached; the method
        // is synchronized so two threads checking the same uuid cannot both see a miss.
        if (TextUtils.isEmpty(baseChatMessage.uuid)) {
            return false;
        }

        // The cache maps each uuid to itself and holds at most 10 entries, so a uuid evicted by
        // newer ones passes as new if it arrives again.
        String uuid = uuidCache.get(baseChatMessage.uuid);
        if (TextUtils.isEmpty(uuid)) {
            // First sighting records the uuid, so the next message with it counts as a duplicate.
            uuidCache.put(baseChatMessage.uuid, baseChatMessage.uuid);
            return false;
        }

        //重复标识上报
        AudioRoomLogger.getInstance().logDuplicateMessage(baseChatMessage.uuid, baseChatMessage.toString());

        // Duplicates are reported to AudioRoomLogger before returning true.
        return true;
    }

    /**
     * Records a first-meet tag for the sender, reports the friend addition with the user's own
     * createTime, inserts a card as an outgoing message just before the received one, then posts
     * the message and an unread refresh.
     */
    public final void handleFirstMeetCard(Message message, CustomChatHistoryBean currentMessage) {
        FirstMeetHelper helper = FirstMeetHelper.INSTANCE;
        AppLogger.logDebug(helper.getTag(), "收到10003消息:" + message.toString());
        // 更新亲密标识
        CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.parseImMessage(message);
        GoodsTable newGiftInfo = chatHistoryBean.newGiftInfo;
        // With no new gift info the tag is saved with an empty icon.
        String goodsIcon = newGiftInfo != null ? newGiftInfo.goodsIoc : "";
        FriendMessageSender.INSTANCE.notifyFriendAdded(message.getSenderUserId(), UserManager.getInstance().getSelfUser().createTime);
        helper.createFirstMeetTagAndSaveDb(Amount.INSTANCE.parse(message.getSenderUserId()), chatHistoryBean.giftOverTime, goodsIcon);
        // 插入DD初遇卡片
        long initSentTime = message.getSentTime() - 100;
        // The card's time is 100 ms before the received message, e.g. 5000 becomes 4900, so it
        // sorts just ahead of it; the card and its insert share that time.
        CustomChatHistoryBean ddFirstMeetCard = CustomChatHistoryBean.createFirstMeetCard(initSentTime);
        RongYunManager.getInstance().insertOutgoingMessage2(message.getSenderUserId(), Message.SentStatus.SENT, ddFirstMeetCard.toChatMessage(), initSentTime, null);
        AppLogger.logDebug(helper.getTag(), "插入初遇DD卡片消息完成");

        EventBus.getDefault().post(currentMessage);
        EventBus.getDefault().post(new UnreadRefreshEvent());
    }

}
