/*
 * Looks up the local IM message first, then asks the server to recall it, and reports to the view
 * through one success path and two failure paths.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Recalls the message with the given IM id: the backend is told its server message id (the
 * messageId its body carries), so the other side can find its copy.
 */
public class ChatMessagePresenter implements ChatMessageContract.Presenter {
    private final ChatMessageContract.ViewCallback view;

    public ChatMessagePresenter(ChatMessageContract.ViewCallback view) {
        this.view = view;
    }

    @Override
    public void recallMessage(String messageId, String userId) {
        // The id must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // before any lookup starts.
        RongYunManager.getInstance().getMessageById(Integer.parseInt(messageId), new CountCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                String serverId = message == null ? null : CustomChatHistoryBean.parseImMessage(message).serverMessageId;
                // When the message is missing or its body has no server id, the local IM id is
                // sent instead.
                UserRequests2.rollbackMessage(serverId == null ? messageId : serverId, userId, new BaseBeanCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.onRecallSuccess(messageId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        view.onRecallFailed(e.getCode());
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An IM lookup failure reports the IM error value as the code, so codes here may
                // come from either system.
                view.onRecallFailed(errorCode.getValue());
            }
        });
    }
}
