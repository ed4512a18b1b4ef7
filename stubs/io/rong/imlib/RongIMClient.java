// Stand-in for RongCloud's RongIMClient: an in-process IM for the signed-in user. What the app's server publishes
// (publish) reaches the receive listeners and, with inserted messages, an in-memory history.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), IPC_DISCONNECT(-2, "ipc disconnected"), APP_NOT_CONNECT(-4, "not connected"),
        RC_NET_CHANNEL_INVALID(30001, "channel invalid"), RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timeout"), BIZ_ERROR_CLIENT_NOT_INIT(33001, "client not initialized");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_CLIENT_NOT_INIT(33001);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode connectionErrorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"), CONNECTED(0, "connected"), CONNECTING(1, "connecting"),
            UNCONNECTED(2, "disconnected"), KICKED_OFFLINE_BY_OTHER_CLIENT(3, "signed in elsewhere"),
            CONN_USER_BLOCKED(6, "user blocked"), SIGN_OUT(12, "signed out");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface ChatRoomActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onQuited(String chatRoomId);

        void onError(String chatRoomId, ErrorCode errorCode);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, HashMap<String, Long> respondUserIdList);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    /** Per-conversation state that messages alone don't give. */
    private static class ConversationState {
        int unread;
        boolean top;
        String draft;
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static String appKey;
    private static ConnectionStatusListener statusListener;
    private static ChatRoomActionListener chatRoomActionListener;
    private static ReadReceiptListener readReceiptListener;

    /**
     * Messages live only in this in-memory list and are wiped in connect when another user signs
     * in, unlike the real SDK, which keeps each user's history in a local database that outlives
     * the process.
     */
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, ConversationState> conversations = new HashMap<>();
    private final Set<String> chatRooms = new HashSet<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String userId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        appKey = key;
        registerMessageType(Arrays.asList(TextMessage.class, RecallNotificationMessage.class, ReadReceiptMessage.class));
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            TYPES.put(tag != null ? tag.value() : type.getName(), type);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener listener) {
        chatRoomActionListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    /** Only this client's own recalls happen in-process, and those aren't reported to the listener. */
    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    /** A token names its user: the user id, optionally followed by '@' and anything. */
    public static void connect(String token, ConnectCallback callback) {
        if (appKey == null) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_CLIENT_NOT_INIT));
            return;
        }
        // Unlike the real SDK, whose tokens are opaque and whose user id comes back from its
        // server, the user id here is read from the token text itself.
        String id = token == null ? "" : token.split("@", 2)[0];
        if (id.isEmpty()) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        RongIMClient im = INSTANCE;
        synchronized (im) {
            if (!id.equals(im.userId)) {
                im.messages.clear();
                im.conversations.clear();
                im.chatRooms.clear();
                im.userId = id;
            }
        }
        im.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        // Connecting here always succeeds once the token yields an id, while the real connect can
        // also fail or time out on the network.
        post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            im.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            callback.onSuccess(id);
        });
    }

    /**
     * What the IM server pushes: a message the app's server sent from senderUserId to targetId (a user id, or a chat
     * room id for CHATROOM). objectName is the MessageTag of a registered type and content its encode() bytes.
     * Returns false when this client doesn't get it (not connected, not a party, room not joined, type unknown).
     */
    public static boolean publish(Conversation.ConversationType type, String senderUserId, String targetId, String objectName, byte[] content) {
        // The real RongIMClient has no such method; it gets incoming messages only over its
        // connection to the IM server.
        RongIMClient im = INSTANCE;
        MessageContent body = decode(TYPES.get(objectName), content);
        Message message;
        synchronized (im) {
            if (body == null || im.status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                return false;
            }
            boolean self = im.userId.equals(senderUserId);
            String conversationId = type == Conversation.ConversationType.CHATROOM ? targetId : self ? targetId : senderUserId;
            if (type == Conversation.ConversationType.CHATROOM ? !im.chatRooms.contains(targetId) : !self && !im.userId.equals(targetId)) {
                return false;
            }
            message = im.store(type, conversationId, senderUserId, objectName, body, System.currentTimeMillis());
            message.setSentStatus(self ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
            if (!self && type != Conversation.ConversationType.CHATROOM) {
                im.state(type, conversationId).unread++;
            }
        }
        post(() -> {
            if (message.getContent() instanceof ReadReceiptMessage && readReceiptListener != null) {
                readReceiptListener.onReadReceiptReceived(message);
                return;
            }
            for (OnReceiveMessageWrapperListener listener : RECEIVE_LISTENERS) {
                listener.onReceivedMessage(message, new ReceivedProfile(0, false));
            }
        });
        return true;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /**
     * The real SDK uses defMessageCount to pull that many recent room messages on joining; this
     * stub ignores it, so joining adds no history.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            post(() -> {
                if (chatRoomActionListener != null) {
                    chatRoomActionListener.onError(chatRoomId, ErrorCode.APP_NOT_CONNECT);
                }
                if (callback != null) {
                    callback.onError(ErrorCode.APP_NOT_CONNECT);
                }
            });
            return;
        }
        synchronized (this) {
            chatRooms.add(chatRoomId);
        }
        post(() -> {
            if (chatRoomActionListener != null) {
                chatRoomActionListener.onJoining(chatRoomId);
                chatRoomActionListener.onJoined(chatRoomId);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        synchronized (this) {
            chatRooms.remove(chatRoomId);
        }
        post(() -> {
            if (chatRoomActionListener != null) {
                chatRoomActionListener.onQuited(chatRoomId);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message;
        synchronized (this) {
            message = store(type, targetId, userId, objectName(content), roundTrip(content), sentTime);
            message.setSentStatus(sentStatus);
        }
        result(callback, message);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message;
        synchronized (this) {
            message = store(type, targetId, senderUserId, objectName(content), roundTrip(content), sentTime);
            message.setSentStatus(Message.SentStatus.RECEIVED);
            message.setReceivedStatus(receivedStatus);
            if (!receivedStatus.isRead()) {
                state(type, targetId).unread++;
            }
        }
        result(callback, message);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message found;
        synchronized (this) {
            found = find(messageId);
        }
        result(callback, found);
    }

    /** Messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                Message m = messages.get(i);
                if (in(m, type, targetId) && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) {
                    page.add(m);
                }
            }
        }
        result(callback, page);
    }

    /** The server's history is this client's history: a page before (DESCEND) or after (ASCEND) dataTime. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, RemoteHistoryMsgOption option,
                                         ResultCallback<List<Message>> callback) {
        result(callback, page(type, targetId, option.dataTime, option.count, option.order == RemoteHistoryMsgOption.PullOrder.ASCEND));
    }

    synchronized List<Message> page(Conversation.ConversationType type, String targetId, long dataTime, int count, boolean ascend) {
        List<Message> page = new ArrayList<>();
        for (int n = messages.size(), i = 0; i < n && page.size() < count; i++) {
            Message m = messages.get(ascend ? i : n - 1 - i);
            if (in(m, type, targetId) && (ascend ? m.getSentTime() > dataTime : dataTime <= 0 || m.getSentTime() < dataTime)) {
                page.add(m);
            }
        }
        return page;
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (int id : messageIds) {
                messages.remove(find(id));
            }
        }
        result(callback, true);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        remove(type, targetId, null);
        result(callback, true);
    }

    synchronized void remove(Conversation.ConversationType type, String targetId, Set<Integer> ids) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (in(m, type, targetId) && (ids == null || ids.contains(m.getMessageId()))) {
                it.remove();
            }
        }
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        Message m;
        synchronized (this) {
            m = find(messageId);
            if (m != null) {
                m.setReceivedStatus(receivedStatus);
            }
        }
        result(callback, m != null);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message m;
        synchronized (this) {
            m = find(message.getMessageId());
            if (m != null) {
                m.setSentStatus(message.getSentStatus());
            }
        }
        result(callback, m != null);
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (message == null) {
            error(callback, ErrorCode.UNKNOWN);
            return;
        }
        // The recall is applied only to this client's stored copy and the caller's message; the
        // real SDK sends the recall through its server so the other parties see it too.
        RecallNotificationMessage recall = new RecallNotificationMessage(userId.getBytes(StandardCharsets.UTF_8));
        synchronized (this) {
            Message m = find(message.getMessageId());
            if (m != null) {
                m.setContent(recall);
            }
        }
        message.setContent(recall);
        result(callback, recall);
    }

    /** The peer's client isn't in this process, so the receipt goes nowhere. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            state(type, targetId).unread = 0;
        }
        result(callback, true);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Conversation c : list(types)) {
                count += c.getUnreadMessageCount();
            }
        }
        result(callback, count);
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        synchronized (this) {
            state(type, targetId).draft = content;
        }
        result(callback, true);
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        String draft;
        synchronized (this) {
            ConversationState s = conversations.get(type + ":" + targetId);
            draft = s == null ? null : s.draft;
        }
        result(callback, draft);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            state(type, targetId).top = isTop;
        }
        result(callback, true);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation found = null;
        synchronized (this) {
            for (Conversation c : list(type)) {
                if (c.getTargetId().equals(targetId)) {
                    found = c;
                }
            }
        }
        result(callback, found);
    }

    /** Conversations last active before timestamp (0: any), top ones first, then newest first. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> page = new ArrayList<>();
        synchronized (this) {
            for (Conversation c : list(types)) {
                if ((timestamp <= 0 || c.getOperationTime() < timestamp) && page.size() < count) {
                    page.add(c);
                }
            }
        }
        result(callback, page);
    }

    private List<Conversation> list(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, ConversationState> e : conversations.entrySet()) {
            String[] key = e.getKey().split(":", 2);
            Conversation.ConversationType type = Conversation.ConversationType.valueOf(key[0]);
            if (Arrays.asList(types).contains(type)) {
                Message latest = null;
                for (Message m : messages) {
                    if (in(m, type, key[1]) && (latest == null || m.getSentTime() >= latest.getSentTime())) {
                        latest = m;
                    }
                }
                list.add(new Conversation(type, key[1], latest, e.getValue().unread, e.getValue().top, e.getValue().draft));
            }
        }
        list.sort(Comparator.comparing(Conversation::isTop).thenComparingLong(Conversation::getOperationTime).reversed());
        return list;
    }

    private Message store(Conversation.ConversationType type, String targetId, String senderUserId, String objectName,
                          MessageContent content, long sentTime) {
        Message message = new Message(type, targetId, senderUserId, ++lastMessageId, objectName, content, sentTime);
        messages.add(message);
        state(type, targetId);
        return message;
    }

    private ConversationState state(Conversation.ConversationType type, String targetId) {
        return conversations.computeIfAbsent(type + ":" + targetId, k -> new ConversationState());
    }

    private Message find(int messageId) {
        for (Message m : messages) {
            if (m.getMessageId() == messageId) {
                return m;
            }
        }
        return null;
    }

    private static boolean in(Message m, Conversation.ConversationType type, String targetId) {
        return m.getConversationType() == type && m.getTargetId().equals(targetId);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        post(() -> {
            if (statusListener != null) {
                statusListener.onChanged(s);
            }
        });
    }

    private static String objectName(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : content.getClass().getName();
    }

    /** A body is kept as what its encode() bytes decode to, as a stored message would be. */
    private static MessageContent roundTrip(MessageContent content) {
        MessageContent copy = decode(content.getClass(), content.encode());
        return copy != null ? copy : content;
    }

    private static MessageContent decode(Class<? extends MessageContent> type, byte[] data) {
        try {
            return type == null ? null : type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static <T> void result(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    private static void error(ResultCallback<?> callback, ErrorCode code) {
        if (callback != null) {
            post(() -> callback.onError(code));
        }
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }
}
