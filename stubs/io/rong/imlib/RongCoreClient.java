// Stand-in for RongCloud's RongCoreClient: the core calls, served by the in-process RongIMClient.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Removes the conversation's messages sent up to recordTime (0: all). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     IRongCoreCallback.OperationCallback callback) {
        // cleanRemote is ignored here; the SDK also clears the server copy when it is true.
        RongIMClient im = RongIMClient.getInstance();
        Set<Integer> ids = new HashSet<>();
        for (Message m : im.page(type, targetId, recordTime <= 0 ? 0 : recordTime + 1, Integer.MAX_VALUE, false)) {
            ids.add(m.getMessageId());
        }
        im.remove(type, targetId, ids);
        done(callback);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     IRongCoreCallback.OperationCallback callback) {
        // Deletes only from the in-process store; the SDK deletes these messages on the server.
        Set<Integer> ids = new HashSet<>();
        for (Message m : messages) {
            ids.add(m.getMessageId());
        }
        RongIMClient.getInstance().remove(type, targetId, ids);
        done(callback);
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        List<Message> page = RongIMClient.getInstance().page(type, targetId, option.dataTime, option.count,
                option.order == HistoryMessageOption.PullOrder.ASCEND);
        RongIMClient.post(() -> callback.onComplete(page, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }

    private static void done(IRongCoreCallback.OperationCallback callback) {
        if (callback != null) {
            RongIMClient.post(callback::onSuccess);
        }
    }
}
