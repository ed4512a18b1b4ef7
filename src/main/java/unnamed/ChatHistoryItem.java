/*
 * Holds a chat history bean together with an int position, both public and mutable.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

public class ChatHistoryItem {
    public CustomChatHistoryBean data;
    public int position;

    public ChatHistoryItem(CustomChatHistoryBean data, int position) {
        this.data = data;
        this.position = position;
    }
}
