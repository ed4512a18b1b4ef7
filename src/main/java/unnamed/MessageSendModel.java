/*
 * Builds a SendMessageBean from the stored chat history entry and posts it through UserRequests2.
 * The caller's callback gets the server result or the ApiException unchanged.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.SendMessageBean;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

/** Sends the message the way ChatActivity.send does: its stored id, type, text and extern. */
public class MessageSendModel implements MessageSendContract.Model {
    @Override
    public void sendMessage(String userId, CustomChatHistoryBean bean, int vip, ApiCallback<Object> callback) {
        SendMessageBean data = new SendMessageBean();
        data.user_id = userId;
        data.message_id = bean.rongCloudMessageId;
        data.message_type = bean.messageType;
        data.message = bean.message;
        // A null extern is sent as an empty string, so this request field is never null.
        data.message_extern = bean.message_extern == null ? "" : bean.message_extern;
        // vip goes straight into the request, and the anonymous callback only relays results.
        UserRequests2.sendMessage(data, vip, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }
}
