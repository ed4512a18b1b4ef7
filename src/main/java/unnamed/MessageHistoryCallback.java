/*
 * Pages through a private conversation's remote message history for one target user and reports
 * start, completion and errors to a HistoryListener. loadLatest asks RongYunManager for an initial
 * batch, and handleHistoryBatch turns that batch into a starting send time and a direction before
 * loadHistory starts paging. This object is the callback of each remote request, so onSuccess
 * keeps asking for the next page from the last message's send time until a page comes back short.
 * While the client is not connected, both loads retry through the handler every second, and
 * release stops the retries and detaches the listener.
 */
package unnamed;

import android.os.Handler;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.RemoteHistoryMsgOption;

import java.util.List;
import androidx.annotation.NonNull;

public class MessageHistoryCallback extends RongIMClient.ResultCallback<List<Message>> {
    public final String targetUid;
    public HistoryListener callback;
    /**
     * Set when the initial batch is empty or null; it switches the page order to descending, and
     * the next page then completes paging.
     */
    public boolean reachedEnd = false;
    /**
     * Messages asked for per page; a page shorter than this ends paging, and it drops to 2 once
     * reachedEnd is set.
     */
    public int pageSize = 100;
    /**
     * Send time of the last message seen, used as the starting time of the next remote request; 0
     * until a batch supplies one.
     */
    public long lastSentTime = 0;
    public final int loadLatestRequestCode = 4321;
    public final int loadHistoryRequestCode = 4322;


    public MessageHistoryCallback(String targetUid, HistoryListener callback) {
        this.targetUid = targetUid;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // A short page means no more history: with pageSize 100, a page of 40 completes, while a
        // full page of 100 starts another request from its last message's time.
        if (messages == null || messages.isEmpty() || messages.size() < pageSize) {
            notifyComplete();
            return;
        }

        // In reachedEnd mode even a full page completes, so only one descending request is made.
        if (reachedEnd) {
            notifyComplete();
        } else {
            lastSentTime = messages.get(messages.size() - 1).getSentTime();
            loadHistory();
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (callback != null) callback.onError(targetUid);
    }

    public final Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == loadLatestRequestCode) {
                loadLatest();
            } else if (msg.what == loadHistoryRequestCode) {
                loadHistory();

            }
        }
    };

    public void loadLatest() {
        if (!isConnected()) {
            // Removing the pending retry first keeps at most one queued, so repeated calls while
            // offline don't stack up timers.
            handler.removeMessages(loadLatestRequestCode);
            handler.sendEmptyMessageDelayed(loadLatestRequestCode, 1000);

            return;
        }
        if (callback != null) {
            callback.onLoadStarted(targetUid);
        }
        // The batch returned here only seeds paging through handleHistoryBatch; a failure goes
        // straight to the listener's onError.
        RongYunManager.getInstance().getHistoryMessages2(targetUid, 0, 1, new CountCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                handleHistoryBatch(messages);
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(targetUid);
                }
            }
        });
    }

    public boolean released = false;
    public void release(){
        released = true;
        // Drops queued retries; a remote request already in flight can still reach onSuccess,
        // which is why loadHistory also checks released.
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    public final void loadHistory() {
        if(released) return;
        if (!isConnected()) {
            //防重
            handler.removeMessages(loadHistoryRequestCode);
            handler.sendEmptyMessageDelayed(loadHistoryRequestCode, 1000);
            return;
        }

        RemoteHistoryMsgOption option = new RemoteHistoryMsgOption();
        option.setDataTime(lastSentTime);
        option.setCount(pageSize);

        RemoteHistoryMsgOption.PullOrder des = RemoteHistoryMsgOption.PullOrder.DESCEND;
        // Ascending from the last known send time while history remains, descending once the
        // initial batch found nothing.
        RemoteHistoryMsgOption.PullOrder aro = !reachedEnd? RemoteHistoryMsgOption.PullOrder.ASCEND :des;
        option.setOrder(aro);
        RongIMClient.getInstance().getRemoteHistoryMessages(
                Conversation.ConversationType.PRIVATE,
                targetUid,
                option,
                this);
    }

    public final void handleHistoryBatch(List<Message> messages) {
        // An empty batch leaves lastSentTime as it was, which is 0 on a first load, so the
        // descending page of 2 starts from that time.
        if (messages== null || messages.isEmpty()) {
            reachedEnd = true;
            pageSize = 2;
        }else{
            reachedEnd = false;
            lastSentTime = messages.get(messages.size() - 1).getSentTime();
        }
        // 继续加载历史消息
        loadHistory();
    }

    public final boolean isConnected() {
        return RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public final void notifyComplete() {
        if (callback != null) {
            callback.onComplete(targetUid);
        }
    }


}
