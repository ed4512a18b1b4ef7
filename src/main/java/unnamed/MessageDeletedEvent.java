package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

/** A chat row deleted from the local IM store, with its list position. */
public class MessageDeletedEvent {
    public final CustomChatHistoryBean data;
    public final int position;

    public MessageDeletedEvent(CustomChatHistoryBean data, int position) {
        this.data = data;
        this.position = position;
    }
}
