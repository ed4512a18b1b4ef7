/*
 * Pairs a chat history bean with the id of its target; both are public fields set by the
 * constructor and also read through getters.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

public class ChatHistoryEntry {
    public String targetId;
    public CustomChatHistoryBean history;

    public ChatHistoryEntry(CustomChatHistoryBean history, String targetId) {
        this.history = history;
        this.targetId = targetId;
    }

    public CustomChatHistoryBean getHistory() {
        return history;
    }

    public String getTargetId() {
        return targetId;
    }
}
