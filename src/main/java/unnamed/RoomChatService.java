/*
 * Sends emoji messages through the messaging API with the room, user, type, content and VIP level,
 * and loads the emoji list through the shared EmojiRepository. Both results reach the caller
 * through the callback it passes in.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import java.util.List;
import java.util.Map;

/**
 * 房间内发送消息领域层服务接口的实现，处理实际业务逻辑
 *
 */

public class RoomChatService implements VoiceRoomContracts.EmojiSendCallback {

    public static final String NORMAL_TYPE = "normal";
    public static final String NOBLE_TYPE = "noble";

    @Override
    public void sendEmoji(int roomId, int roomType, int messageType, UserInfo userInfo, String content, int vip, ApiCallback<String> subscriber) {
        ApiClient2.sendMessageWithUser(roomId, roomType, userInfo, 0, messageType, content, vip, subscriber);
    }

    @Override
    public void onEmojiListLoaded(ApiCallback<Map<String, List<EmojInfo>>> apiCallback) {
        EmojiRepository.getInstance().loadEmojs(apiCallback);
    }
}
