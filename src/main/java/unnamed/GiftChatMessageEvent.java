package unnamed;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

/** A gift message was put into a private chat; an open chat shows it. */
public class GiftChatMessageEvent {
    public final CustomChatHistoryBean chatHistoryBean;

    public GiftChatMessageEvent(CustomChatHistoryBean chatHistoryBean) {
        this.chatHistoryBean = chatHistoryBean;
    }
}
