package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

/** Model that sends a stored private chat message to a user through the server. */
public interface MessageSendContract {
    interface Model {
        void sendMessage(String userId, CustomChatHistoryBean bean, int vip, ApiCallback<Object> callback);
    }
}
