/*
 * Exposes a chat message's text content, bubble id, bubble flag and its list of AtUser entries.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.AtUser;

import java.util.List;

public interface ChatBubbleInfo {
    String getContent();

    int getChatBubbleId();

    int getBubbleFlag();

    List<AtUser> getAtUserList();
}
