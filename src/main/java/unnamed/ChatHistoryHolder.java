/*
 * Holds one chat history bean in a public field set at construction.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

/**
 * 用户聊天记录 Holder
 */
public class ChatHistoryHolder {

    public CustomChatHistoryBean chatHistory;

    public ChatHistoryHolder(CustomChatHistoryBean chatHistory) {
        this.chatHistory = chatHistory;
    }
}
