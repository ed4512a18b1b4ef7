/*
 * Mutable wrapper around one CustomChatHistoryBean; the field can be reassigned after
 * construction.
 */
package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

public class ChatItemHolder {
    public CustomChatHistoryBean chatItem;

    public ChatItemHolder(CustomChatHistoryBean chatItem) {
        this.chatItem = chatItem;
    }
}
