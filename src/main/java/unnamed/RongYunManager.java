package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.bussinessModel.api.message.room.BaseRoomMessage;
import com.callerex.skwy.bussinessModel.api.message.system.BaseSystemMessage;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.login.activity.AccountSelectActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.LoginActivity;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 融云管理类 (Singleton)
 */
public class RongYunManager extends OnReceiveMessageWrapperListener implements RongTokenContract.TokenCallback {

    // TAG
    public static final String LOG_TAG = "PaoJiaoRongYun";

    // Token 失败重试消息
    public static final short MSG_TOKEN_RETRY = 101;

    // 保活消息 (ping)
    public static final short MSG_KEEP_ALIVE = 102;

    // 欢迎提示消息
    public static final short MSG_WELCOME = 103;

    // Token 重试延迟 (ms)
    public static final int TOKEN_RETRY_DELAY = 5_000;

    // RongYunManager 单例
    public static RongYunManager instance;


    // ============ 连接与初始化状态 ==============
    public boolean initialized = false;
    public RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus;

    public static long firstConnectTime;

    public String token;
    @SuppressLint("HandlerLeak")
    public Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_TOKEN_RETRY:
                    removeMessages(MSG_TOKEN_RETRY);
                    RongYunManager.this.connect();
                    break;
                case MSG_KEEP_ALIVE: {
                    if (AudioRoomManager2.getInstance().isRoomJoined()) {
                        RongYunManager.this.joinChatRoom2(String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue()), null);
                        getHandler(RongYunManager.this).sendEmptyMessageDelayed(MSG_KEEP_ALIVE, 40000);
                    }
                }
                break;
                case MSG_WELCOME: {
                    RongYunManager.getInstance().insertSystemTextWithCallback(SkwyCommonUtils.getResString(R.string.skwy_welcome_system_tip), new CountCallback<Message>() {
                        @Override
                        public void onSuccess(Message data) {
                            SpHelper.putBoolean("IS_REGISTER", false);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
                break;
            }
        }
    };

    /** Token 获取 Preseter */
    public RongTokenContract.TokenFetcher tokenFetcher = new TokenPresenter(this);

    // Singleton 获取
    public static RongYunManager getInstance() {
        if (instance == null) {
            synchronized (RongYunManager.class) {
                if (instance == null) {
                    instance = new RongYunManager();
                }
            }
        }
        return instance;
    }

    /**
     * 可能会频繁调用
     */
    public final void connectWithToken() {
        EventTracker.INSTANCE.trackLink(token);
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                EventTracker.INSTANCE.trackLinkResult(String.valueOf(connectionErrorCode.getValue()));
                AppLogger.log(LOG_TAG, "connect-连接融云失败：" + connectionErrorCode.getValue());
                if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    setToken(RongYunManager.this, "");
                    SpHelper.putString("RONG_CLOUD_TOKEN" + UserManager.getInstance().getSelfUser().userId, "");
                    AppLogger.log(LOG_TAG, "connect-连接融云失败：Token已失效,5000毫秒后重新获取Token");
                    getHandler(RongYunManager.this).sendEmptyMessageDelayed(MSG_TOKEN_RETRY, TOKEN_RETRY_DELAY);
                }
                if (RongIMClient.ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT.getValue() == connectionErrorCode.getValue()) {
                    // SDK 未初始化时先初始化再连接
                    startConnection(RongYunManager.this);
                }
            }

            @Override
            public void onSuccess(String s) {
                EventTracker.INSTANCE.trackLinkResult("0");
            }
        });
    }

    public void cleanHistoryMessages2(String id, IRongCoreCallback.OperationCallback callback) {
        RongCoreClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, id, 0L, true, callback);
    }

    /**
     * 连接融云
     */
    public void connect() {
        AppLogger.log(LOG_TAG, "主动调用融云connect");
        if (!UserManager.getInstance().isLoggedIn()) {
            AppLogger.log(LOG_TAG, "用户未登录，连接取消");
            return;
        }

        if (YoungModeManager.instance.isEnabled()) {
            AppLogger.log(LOG_TAG, "青少年模式开启，连接取消");
            return;
        }

        if (!TextUtils.isEmpty(token)) {
            AppLogger.log(LOG_TAG, "使用Token连接融云：");
            connectWithToken();
            return;
        }
        AppLogger.log(LOG_TAG, "Token为空，尝试从本地获取Token");
        this.token = SpHelper.getString("RONG_CLOUD_TOKEN" + UserManager.getInstance().getSelfUser().userId);
        if (TextUtils.isEmpty(token)) {
            AppLogger.log(LOG_TAG, "本地未获取到Token，开始从服务端请求最新Token");
            EventTracker.INSTANCE.trackToken();
            tokenFetcher.fetchToken();
            return;
        }
        AppLogger.log(LOG_TAG, "本地获取Token成功，开始连接融云：");
        connectWithToken();
    }

    public void deleteConversationMessages(String targetId, final CountCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(aBoolean);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);

                    }
                });
    }

    /**
     * 根据 MessageID 删除消息记录
     *
     * @param messageId 消息的本地数据库唯一 ID
     */
    public void deleteMessageById(int messageId, final CountCallback<Boolean> callback) {
        deleteMessagesByIds(new int[]{messageId}, callback);
    }

    public void deleteRemoteMessage(Message message) {
        RongCoreClient.getInstance().deleteRemoteMessages(Conversation.ConversationType.PRIVATE, message.getTargetId(), new Message[]{message}, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * 根据 ID 数组删除多条消息记录
     */
    public final void deleteMessagesByIds(int[] messageIds, final CountCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }
        });
    }

    /**
     * 初始化SDK，并连接融云
     */
    public final void initAndConnect() {
        if (!initialized) {
            initClient();
        }

        // 如果 Token 已获得 直接连接融云
        if (!TextUtils.isEmpty(token)) {
            connectWithToken();
        }
    }

    /**
     * 主动断开融云
     */
    public void disconnect2() {
        RongIMClient.getInstance().disconnect();
        AppLogger.log(LOG_TAG, "主动断开融云：disconnect");
    }

    public void getHistoryMessages2(String targetId, int messageId,
                                    int count, final CountCallback<List<Message>> callback) {
        int messageId2 = messageId == 0 ? -1 : messageId;
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                targetId, messageId2, count, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                    }
                });
    }

    /**
     * 获取总未读消息数
     */
    public void getTotalUnreadCount(final CountCallback<Integer> callback) {
        Conversation.ConversationType[] conversationTypes = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }

            @Override
            public void onSuccess(Integer integer) {
                if (callback == null) {
                    return;
                }
                // 私信、好友和动态消息数之和
                Integer numUnread = Math.max(integer, 0);
                numUnread = numUnread + FriendManager3.getInstance().getUnreadCount();
                numUnread = numUnread + SpHelper.getInt("POST_MESSAGE_NUM" + UserManager.getInstance().getSelfUser().userId, 0);
                callback.onSuccess(numUnread);
            }
        });
    }

    /**
     * 根据信息ID获取信息
     *
     * @param messageId 数据库内信息ID 不是融云 token
     */
    public void getMessageById(int messageId, CountCallback<Message> callback) {
        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(message);
            }
        });
    }

    public void getTextMessageDraft2(final String targetId, final CountCallback<String> callback) {
        RongIMClient.getInstance().getTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }
        });
    }

    /**
     * 获取私信未读消息数
     */
    public void getPrivateUnreadCount(final CountCallback<Integer> callback) {
        Conversation.ConversationType[] conversationTypes = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }

            @Override
            public void onSuccess(Integer integer) {
                if (callback == null) {
                    return;
                }
                // 聊天未读消息数
                Integer numUnread = Math.max(integer, 0);
                callback.onSuccess(numUnread);
            }
        });
    }

    public void initClient() {
        // 多通道
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableMiPush(
                        SkwyCommonUtils.getResString(R.string.skwy_XIAOMI_APP_ID),
                        SkwyCommonUtils.getResString(R.string.skwy_XIAOMI_APP_KEY))
                .enableHWPush(true)
                .enableOppoPush(
                        SkwyCommonUtils.getResString(R.string.skwy_OPPO_APP_KEY),
                        SkwyCommonUtils.getResString(R.string.skwy_OPPO_APP_SECRET))
                .enableVivoPush(true)
                .enableHonorPush(true)
                .build()
        );

        Context context = SkwyApp.instance;
        String rongCloudAppKey = SwitchEnvStore.INSTANCE.getRongCloudAppKey();
        RongIMClient.init(context == null ? SkwyApp.getInstance() : context, rongCloudAppKey);
        //连接状态监听
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
                connectionStatus = status;
                switch (status) {
                    case CONNECTED:
                        if (firstConnectTime == 0) {
                            HelperMessageManager.getInstance().pullMessages();
                            firstConnectTime = System.currentTimeMillis();
                        }
                        AppLogger.log(LOG_TAG, "融云连接成功");

                        if (SpHelper.getBoolean("IS_REGISTER", false)) {
                            EventBus.getDefault().post(new NewUserConnectedEvent());

                            getHandler(RongYunManager.this).removeMessages(MSG_WELCOME);
                            getHandler(RongYunManager.this).sendEmptyMessageDelayed(MSG_WELCOME, 120000L);
                        }
                        EventBus.getDefault().post(new ConnectEvent());
                        break;
                    case CONNECTING:
                        AppLogger.log(LOG_TAG, "融云连接中");
                        break;
                    case NETWORK_UNAVAILABLE:
                        AppLogger.log(LOG_TAG, "融云连接网络不可用");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        AppLogger.log(LOG_TAG, "融云单点登录触发");
                        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
                        if (currentActivity != null && !currentActivity.isFinishing()) {
                            TipDialog tipDialog = new TipDialog(currentActivity);
                            tipDialog.setCanceledOnTouchOutside(false);
                            tipDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_kicked_offline_by_other_login));
                            tipDialog.setListener(new TipDialog.TipDialogListener() {
                                @Override
                                public void onConfirm() {
                                    UserManager.getInstance().logoutWithQuit(true);
                                }
                            });
                            DialogQueue.getInstance().enqueueWithPriority(tipDialog, -1);
                            break;
                        }
                        // 获取不到可用的Activity时，直接退出账号
                        Toaster.show(R.string.skwy_kicked_offline_by_other_login);
                        UserManager.getInstance().logoutWithQuit(true);
                        break;
                    case CONN_USER_BLOCKED:
                        AppLogger.log(LOG_TAG, "融云被封禁");
                        break;
                }
                EventTracker.INSTANCE.trackStatus(status.getValue(), status.getMessage());
            }
        });

        RongIMClient.setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onError(String s, RongIMClient.ErrorCode errorCode) {
                AppLogger.log(LOG_TAG, "融云房间：onError：" + s + "----errorCode:" + errorCode.getValue());
            }

            @Override
            public void onJoined(String s) {
                AppLogger.log(LOG_TAG, "融云房间：onJoined：" + s);
            }

            @Override
            public void onJoining(String s) {
                AppLogger.log(LOG_TAG, "融云房间：onJoining：" + s);
            }

            @Override
            public void onQuited(String s) {
                AppLogger.log(LOG_TAG, "融云房间：onQuited：" + s);
            }
        });

        List<Class<? extends MessageContent>> clList = new ArrayList<>();
        clList.add(BaseChatMessage.class);
        clList.add(BaseSystemMessage.class);
        clList.add(BaseRoomMessage.class);
        RongIMClient.registerMessageType(clList);

        // 监听消息接收
        RongIMClient.removeOnReceiveMessageListener(this);
        RongIMClient.addOnReceiveMessageListener(this);

        RongIMClient.setReadReceiptListener(new RongIMClient.ReadReceiptListener() {
            @Override
            public void onReadReceiptReceived(final Message message) {
                AppLogger.log(LOG_TAG, "单聊消息回执：" + message.toString());
                String targetId = message.getTargetId();
                // 已读回执
                long lastMessageSendTime = ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime();
                EventBus.getDefault().post(new TargetLastTime(targetId, lastMessageSendTime));
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {
            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String
                    targetId, String s, HashMap<String, Long> hashMap) {
            }
        });
        RongIMClient.setOnRecallMessageListener(new RecallListener());
        initialized = true;
    }

    /**
     * 接受好友请求，并发送插入关系条消息
     *
     * @param userId   用户id
     * @param sentTime 插入消息的时间戳
     */
    public void onFriendAccepted(int userId, long sentTime) {
        EventBus.getDefault().post(new FriendAddedEvent(userId, false));
        BaseChatMessage chatMessage = CustomChatHistoryBean.createSystemMessage(SkwyCommonUtils.getResString(R.string.skwy_chat_safe_tip)).toChatMessage();
        insertOutgoingMessage2(String.valueOf(userId), Message.SentStatus.SENT, chatMessage, sentTime, null);

        // 发送个人“打招呼文案”
        BaseChatMessage chatMessage1 = CustomChatHistoryBean.createOtherTextMessage(SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip)).toChatMessage();
        FriendManager2.getInstance().addNewFriendGifUser(userId);
        insertIncomingMessage2(String.valueOf(userId), chatMessage1, sentTime + 15, null);

        // 发送一条系统弹出上麦
        BaseChatMessage chatMessage2 = CustomChatHistoryBean.createMicUpMessage().toChatMessage();
        insertOutgoingMessage2(String.valueOf(userId), Message.SentStatus.SENT, chatMessage2, sentTime + 20, null);

        EventBus.getDefault().post(new UnreadRefreshEvent());
        EventBus.getDefault().post(new TargetHolder(String.valueOf(userId)));
    }


    public void insertOutgoingMessage2(String targetId, Message.SentStatus sentStatus,
                                       MessageContent content, long sentTime,
                                       final CountCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, sentStatus, content, sentTime,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                        EventTracker.INSTANCE.trackInsertFailed(String.valueOf(errorCode.getValue()));
                    }
                });
    }

    public void insertOutgoingMessageNow(String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, CountCallback<Message> callback) {
        insertOutgoingMessage2(targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    /**
     * 插入一条灰色文字提醒（仅本地显示）
     *
     * @param userId 会话对象的用户id
     */
    public void insertTipMessage(int userId, CountCallback<Message> callback) {
        MessageContent messageContent = CustomChatHistoryBean.createTipMessage(SkwyCommonUtils.getResString(R.string.skwy_tip_conversation_on_top)).toChatMessage();
        insertOutgoingMessage2(String.valueOf(userId), Message.SentStatus.SENT, messageContent, System.currentTimeMillis(), callback);

    }

    public void insertSystemText(String text) {
        insertSystemTextAt(text, System.currentTimeMillis(), null);
    }

    public void insertSystemTextAt(String text, long milliseconds, CountCallback<Message> callback) {
        insertSystemTextMessage(String.valueOf(milliseconds), text, milliseconds, callback);
    }

    public void insertSystemTextWithCallback(String text, CountCallback<Message> callback) {
        insertSystemTextAt(text, System.currentTimeMillis(), callback);
    }

    public void insertSystemTextMessage(String time, String text, long timestamp, final CountCallback<Message> callback) {
        CustomChatHistoryBean systemTextMessage = CustomChatHistoryBean.createSystemTextMessage(time, text, timestamp);
        RongYunManager.getInstance().insertIncomingMessage2("-8", systemTextMessage.toSystemMessage(),
                timestamp, new CountCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        EventBus.getDefault().post(new TargetHolder("-8"));
                        EventBus.getDefault().post(new UnreadRefreshEvent());
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                    }
                });
    }

    public void insertIncomingMessage2(String receiveUserId, MessageContent content, long sentTime, final CountCallback<Message> callback) {
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, receiveUserId, receiveUserId,
                receivedStatus, content, sentTime, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                        EventTracker.INSTANCE.trackInsertFailed(String.valueOf(errorCode.getValue()));
                    }
                });

    }

    public boolean isConnected() {
        return connectionStatus != null && connectionStatus
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void joinChatRoom2(String roomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, callback);

    }

    public void quitChatRoom2(String roomId, final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    public void getMessagesPage(String targetId, long dateTime, int count, final MessagePageCallback callback) {
        HistoryMessageOption historyMessageOption = new HistoryMessageOption();
        historyMessageOption.setCount(count);
        historyMessageOption.setDataTime(dateTime);
        historyMessageOption.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        RongCoreClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, targetId, historyMessageOption, new IRongCoreCallback.IGetMessageCallback() {
            @Override
            public void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (IRongCoreEnum.CoreErrorCode.SUCCESS == coreErrorCode) {
                    if (callback != null) {
                        callback.onMessagesLoaded(messages);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadFailed(coreErrorCode.code);
                    }
                }
            }
        });
    }

    public void logout2() {
        this.token = "";
        firstConnectTime = 0;
        RongIMClient.getInstance().logout();
    }

    public void reconnectIfNeeded() {
        if (!SkwyCommonUtils.isRiskStatementAccepted()) {
            AppLogger.log(LOG_TAG, "未同意用户协议，不连接融云");
            return;
        }
        // 账号选择页、登录页、启动页不重连
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity instanceof AccountSelectActivity ||
                activity instanceof LoginActivity ||
                activity instanceof AppLaunchAct) {
            AppLogger.log(LOG_TAG, "账号选择页 || 登录页 || 启动页，不连接融云");
            return;
        }

        RongIMClient.ConnectionStatusListener.ConnectionStatus status =
                RongIMClient.getInstance().getCurrentConnectionStatus();

        if (status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                && status != RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
            AppLogger.log(LOG_TAG, "触发融云重连：reConnect");
            connect();
        }
    }

    public void saveTextDraft(String targetId, final String text,
                              final CountCallback<Boolean> callback) {
        RongIMClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE,
                targetId, text, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean s) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                    }
                });
    }

    /**
     * 发起撤回文字消息
     *
     * @param messageId 文字消息标识符
     */
    public void recallMessage2(int messageId, int chatUserId) {
        /* 获取的消息对象还未验证有数据，可能为null */
        RongIMClient.getInstance().getMessage(messageId,
                new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                RongIMClient.getInstance().recallMessage(message, "", new RongIMClient.ResultCallback<RecallNotificationMessage>() {
                    /* 返回撤回消息的对象信息 */
                    @Override
                    public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                        EventBus.getDefault().post(new RecallMessageEvent(chatUserId, recallNotificationMessage));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }

        });
    }

    /**
     * 发送已读消息回执
     *
     * @param targetId  好友ID
     * @param timestamp 时间戳
     */
    public void sendReadReceipt(String targetId, long timestamp) {
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, timestamp);
    }

    /**
     * 清空某个会话的未读消息
     */
    public void clearUnreadStatus(final String targetId, CountCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (callback == null) {
                            return;
                        }
                        callback.onSuccess(aBoolean);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(errorCode);
                    }
                });
    }

    @Override
    public void onTokenFailed(int errorCode) {
        EventTracker.INSTANCE.trackTokenResult(String.valueOf(errorCode));
        AppLogger.log(LOG_TAG, "从自己的Server端获取Token失败，5000毫秒后重新获取");
        handler.sendEmptyMessageDelayed(MSG_TOKEN_RETRY, TOKEN_RETRY_DELAY);

    }

    /**
     * 设置某个会话呢到置顶
     */
    public void setConversationTop(final String targetId, final boolean isTop, final CountCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }
        });

    }

    /**
     * 设置指定消息的接收状态
     *
     * @param messageId    本地数据库消息 ID
     * @param receiveState 新的接收状态（Message.ReceivedStatus 类型）
     */
    public void setReceivedStatus(int messageId, Message.ReceivedStatus receiveState, final CountCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, receiveState, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }
        });

    }

    // message sentStatus
    public void setSentStatus(int messageId, final Message.SentStatus sentStatus) {
        getMessageById(messageId, new CountCallback<Message>() {
            @Override
            public void onSuccess(Message data) {
                if (data == null) {
                    return;
                }
                data.setSentStatus(sentStatus);
                RongIMClient.getInstance().setMessageSentStatus(data, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 设置消息是自己收到/发送
     * <p>
     * ReceivedStatus 111, 是我发出
     * <p>
     * ReceivedStatus 222, 是我自己收到
     *
     * @param isMeSend  true 我发出，false 我收到
     */
    public void setReceivedStatusBySelf(int messageId, boolean isMeSend, final CountCallback<Boolean> callback) {
        if (isMeSend) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(111);
            setReceivedStatus(messageId, status, callback);
        } else {
            Message.ReceivedStatus status = new Message.ReceivedStatus(222);
            setReceivedStatus(messageId, status, callback);
        }
    }

    public void getConversationListByPage2(long dateTime, int count, final
    CountCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback == null) {
                    return;
                }
                callback.onError(e);
            }

        }, dateTime, count, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void onReceivedMessage(Message message, ReceivedProfile profile) {
        AppLogger.log(LOG_TAG, message.toString());
        if (message.getContent() instanceof BaseChatMessage) {
            MessageHandler2.getInstance().onReceived(message, profile);
        } else if (message.getContent() instanceof BaseSystemMessage) {
            SystemMessageHandler.getInstance().onReceived(message, profile);
        } else if (message.getContent() instanceof BaseRoomMessage) {
            // Keep Alive Ping
            handler.removeMessages(MSG_KEEP_ALIVE);
            handler.sendEmptyMessageDelayed(MSG_KEEP_ALIVE, 40 * 1000);

            RoomMessageHandler.getInstance().onReceived(message, profile);
        }

    }

    @Override
    public void onTokenReceived(String token) {
        EventTracker.INSTANCE.trackTokenResult("0");
        this.token = token;
        this.connectWithToken();
    }

    public static Handler getHandler(RongYunManager rongYunManager) {
        return rongYunManager.handler;
    }

    public static void setConnectionStatus(RongYunManager rongYunManager, RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        rongYunManager.connectionStatus = status;
    }

    public static void setToken(RongYunManager rongYunManager, String token) {
        rongYunManager.token = token;
    }

    public static void startConnection(RongYunManager rongYunManager) {
        rongYunManager.initAndConnect();
    }

    public void getConversation2(String targetId, final CountCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {

            @Override
            public void onSuccess(Conversation conversation) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(conversation);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback == null) {
                    return;
                }
                callback.onError(errorCode);
            }
        });
    }

    public void insertTextMessage(String userId, String text, boolean isSelf, long sentTime) {
        EventBus.getDefault().post(new FriendAddedEvent(Amount.ResponseParser.toInt(userId), true));
        if (isSelf) {
            insertOutgoingMessage2(userId, Message.SentStatus.SENT, CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENT).toChatMessage(), sentTime, null);
        } else {
            insertIncomingMessage2(userId, CustomChatHistoryBean.createOtherTextMessage(text).toChatMessage(), sentTime, null);
        }
        EventBus.getDefault().post(new UnreadRefreshEvent());
    }
}
